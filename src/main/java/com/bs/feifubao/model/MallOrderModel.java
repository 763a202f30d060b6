/*
 * Carries the mall checkout data under data: a MallOrder with price totals, prompt texts and
 * flags, the cart items, delivery address, opening time, payment options and risk control. Nested
 * holders describe a balance guarantee option and a pop-up purchase offer with its goods. Most
 * values are kept as strings exactly as received, so callers parse amounts and compare flags as
 * text. The only logic anywhere in these types is plain get and set.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.FoodOrderComfirmResp;
import com.bs.feifubao.entity.MallCarListResp;
import com.bs.feifubao.entity.OpenTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallOrderModel extends BaseVO {

    /**
     * Public and also reachable through getData and setData, so both paths read and write the same
     * reference; it is null until assigned.
     */
    public MallOrder data;

    public MallOrder getData() {
        return data;
    }

    public void setData(MallOrder data) {
        this.data = data;
    }

    /**
     * Groups the checkout fields. Unlike the nested info classes declared after it, it does not
     * implement Serializable.
     */
    public static class MallOrder {

        /**
         * Amounts such as total_price and discount_price are strings, so arithmetic needs parsing,
         * and a null or empty value must be handled before parsing.
         */
        public String total_price;
        public String tips;
        public String discount_price;
        public String warm_prompt;
        public String cod_guarantee_msg;
        /**
         * These is_ values are strings, not booleans, so checks must compare text rather than test
         * truth.
         */
        public String is_guarantee;
        public String is_first_add;
        public String is_cod_show;
        public String is_insufficient;
        /**
         * cp_id : 1
         * warehouse_id : 1
         * change_purchase_num : 1
         * goods_list : [{"goods_id":"399","goods_name":"商品","sku_id":"2","cp_price":"18.00","cp_title":"商品: Asd序列号: 113451规格: 32G","cpgs_id":"731","specs":"Asd序列号: 113451规格: 32G","specs_type":1,"cover_image":"https://maps.googleapis.com/maps/api/place/photo?maxwidth=1000&key=YOUR_API_KEY&photoreference=ATKogpf_ykQQAPfPrPQupUzRb_9bwcS8XVyDupMTPQ0EXqp2CHWu8d44u1KTxd6XkkIRYwpyXPW5Lm5478MhnbRy0h5QR14a5UEitskSUe_GmQUFvX2lGQ-TZym16QDBphGCfcuXFaWyEbUh1pp2u_yMaFEaeOVBqhDet43DqAHiSq6EHtFc","min_cp_amount":"18.00","max_cp_amount":"18.00","min_cp_price":"2.00","is_across_stage":0,"cp_ids":["1","2","3","4"],"cp_prices":["18.00","38.00","36.00","88.00"]}]
         */

        public PopInfo is_pop;
        /**
         * Defaults to null; read its fields only after a null check.
         */
        public BalanceGuaranteeInfo balanceg;
        /**
         * A real boolean, unlike the string is_ flags above it.
         */
        public boolean has_set_coupon_time;
        public String online_pay_top_rebate_tips;
        public String close_cod_prompt;
        public String online_pay_alert_rebate_tips;
        public String balance_rebate_tips;
        public String cod_rebate_text;
        public String cod_rebate_tips;

        public String is_cod;
        /**
         * Cart items reuse the item type nested in MallCarListResp, so a change to that type
         * changes this payload too.
         */
        public List<MallCarListResp.CartItem> list;

        /**
         * Declared as ArrayList rather than List, so any value assigned to these two quick-note
         * fields must be an ArrayList.
         */
        public ArrayList<String> quick_note;
        public ArrayList<String> rider_quick_note;

        public FoodAddressVo.DataBean.Address address;
        /**
         * Reached through getOpenTime and setOpenTime, whose names differ from the field name.
         */
        public OpenTime open_time;
        private CodRefuseOrderVO order_rejection_info;
        /**
         * Private, read through isNeed_edit and written through setNeed_edit; it starts as false
         * on every new MallOrder and stays false until set.
         */
        private boolean need_edit = false;
        public String need_add_address;
        /**
         * Uses the pay configuration type nested in FoodOrderComfirmResp, not the standalone
         * PayConfig used by MallPayInfoVo and PayInfoVO.
         */
        public List<FoodOrderComfirmResp.PayConfig> pay_config;
        /**
         * The same PaymentRiskControl type used in MallPayInfoVo and PayInfoVO.
         */
        public PaymentRiskControl payment_risk_control;

        public boolean isNeed_edit() {
            return need_edit;
        }

        public void setNeed_edit(boolean need_edit) {
            this.need_edit = need_edit;
        }

        public CodRefuseOrderVO getOrder_rejection_info() {
            return order_rejection_info;
        }

        public void setOrder_rejection_info(CodRefuseOrderVO order_rejection_info) {
            this.order_rejection_info = order_rejection_info;
        }

        public FoodAddressVo.DataBean.Address getAddress() {
            return address;
        }

        public void setAddress(FoodAddressVo.DataBean.Address address) {
            this.address = address;
        }

        public String getIs_cod() {
            return is_cod;
        }

        public void setIs_cod(String is_cod) {
            this.is_cod = is_cod;
        }

        public List<MallCarListResp.CartItem> getList() {
            return list;
        }

        public void setList(List<MallCarListResp.CartItem> list) {
            this.list = list;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public OpenTime getOpenTime() {
            return open_time;
        }

        public void setOpenTime(OpenTime open_time) {
            this.open_time = open_time;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getWarm_prompt() {
            return warm_prompt;
        }

        public void setWarm_prompt(String warm_prompt) {
            this.warm_prompt = warm_prompt;
        }
    }

    /**
     * Holds the balance guarantee option: a frozen balance amount as text, a selection flag,
     * display text, an article link and tips.
     */
    public static class BalanceGuaranteeInfo implements Serializable {
        public String freeze_balance;
        public boolean is_select;
        public String text;
        public String article_url;
        public String tips;
    }

    /**
     * Pairs the boolean is_pop, which decides whether to show the pop-up, with pop_info, the offer
     * itself; pop_info defaults to null.
     */
    public static class PopInfo implements Serializable {
        public boolean is_pop;
        public PurchaseInfo pop_info;
    }

    /**
     * The offer shown in the pop-up: string identifiers, an int count, shared tips and the list of
     * goods offered.
     */
    public static class PurchaseInfo implements Serializable {
        /**
         * goods_id : 399
         * goods_name : 商品
         * sku_id : 2
         * cp_price : 18.00
         * cp_title : 商品: Asd序列号: 113451规格: 32G
         * cpgs_id : 731
         * specs : Asd序列号: 113451规格: 32G
         * specs_type : 1
         * cover_image : https://maps.googleapis.com/maps/api/place/photo?maxwidth=1000&key=YOUR_API_KEY&photoreference=ATKogpf_ykQQAPfPrPQupUzRb_9bwcS8XVyDupMTPQ0EXqp2CHWu8d44u1KTxd6XkkIRYwpyXPW5Lm5478MhnbRy0h5QR14a5UEitskSUe_GmQUFvX2lGQ-TZym16QDBphGCfcuXFaWyEbUh1pp2u_yMaFEaeOVBqhDet43DqAHiSq6EHtFc
         * min_cp_amount : 18.00
         * max_cp_amount : 18.00
         * min_cp_price : 2.00
         * is_across_stage : 0
         * cp_ids : ["1","2","3","4"]
         * cp_prices : ["18.00","38.00","36.00","88.00"]
         */
        public String cp_id;
        public String warehouse_id;
        /**
         * An int, unlike the string identifiers around it.
         */
        public int change_purchase_num;
        public String tips;//公共tips
        public List<PurchaseGoods> goods_list;
    }

    /**
     * One good in the offer. Prices, amounts and stock are strings, while specs_type and
     * cooperation_model are ints.
     */
    public static class PurchaseGoods implements Serializable {
        public String goods_id;
        public String goods_name;
        public String goods_desc;
        public String image;
        public String sku_id;
        public String cp_id;
        /**
         * 拼团价格
         */
        public String cp_price;
        public String cp_title;
        public String cpgs_id;
        public String specs;
        public int specs_type;
        public String cover_image;
        public String min_cp_amount;
        public String max_cp_amount;
        public String min_cp_price;
        //当前售价
        public String retail_price;
        //库存
        public String stock;

        public String value; // 商品SKU拼接值(index拼接),规格值集合用逗号隔开
        public String keys; // 该SKU的规格id集合,id集合用逗号隔开

        public String warehouse_id;
        /**
         * These three lists are independent fields; nothing in this class ties their lengths
         * together, so code pairing them by index must check sizes itself.
         */
        public List<String> cpgs_ids;
        public List<String> cp_ids;
        public List<String> cp_prices;

        //0=不能，1=可以; 2=查询商品规格时，如果大规格拼团价 高于 大于当前拼团，就向前者
        public int cooperation_model;
        /**
         * A string here, while specs_type and cooperation_model are ints.
         */
        public String is_across_stage;
    }
}
