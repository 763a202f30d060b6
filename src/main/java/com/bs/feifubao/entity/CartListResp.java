/*
 * Cart response. data holds cart-wide tips, amounts and the open time, plus a list of warehouse
 * items, each with its Goods lines. ServerTime and DeliverableTime describe the service and
 * shipping time options, and CartListItem uses them too.
 */
package com.bs.feifubao.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车
 */
public class CartListResp extends BaseResp{

    public CartList data;

    public static class CartList implements Serializable{
        public String no_select_tips;
        public String tips;
        public String diff_price;
        /**
         * up_amount is a float, whereas diff_price and the other amounts here are strings.
         */
        public float up_amount;
        public String coupon_info;
        public String is_cooperation_model;
        public OpenTime open_time;
        public List<CartItem> list;
    }

    public static class CartItem implements Serializable{
        public ChangePurchaseInfo change_purchase_info;//一件调货
        public List<Goods> goods;
        public boolean is_bargain;
        public String warehouse_id;
        public String region_id;
        public String warehouse_name;
        public String warehouse_logo;
        public String up_amount_tips;//起购提示文字
        public String only_self_delivery;//是否仅限自取
        /**
         * An int flag here, while each Goods keeps its own is_selected as a string.
         */
        public int is_selected; //是否全选1--全选  0-全不选
    }

    /**
     * Same fields as CartGoods, plus bargain, collect and side-menu state. hasStock and hasStockForQuantity
     * follow the same rules.
     */
    public static class Goods implements Serializable{
        public String id;//购物车商品ID
        public String sku_id;// 商品SKUID
        public String goods_id;// 商品ID
        public String goods_name;// 商品名称
        public String specs_type;// 单或多规格，single_specs-单规格 multi_specs-多规格
        public String category_id;// 多规格分类ID
        public String user_id;
        public String specs;// 规格
        public String purchase_num;// 购买数量
        public String price;// 零售价
        public String status;// 状态:0-下架,1-上架
        public String createtime;// 创建时间
        public String image;// 商品图片
        public String stock;// 商品库存
        public String quantity;// 加入购物车的商品数
        public String warehouse_id;// 供应商ID
        public String updatetime;// 更新时间
        public String total_quantity;
        public String limit_num;// 限购数量
        public String is_selected;// 是否被选中，1-是，0-否
        public String deliverable_text; // String 运达文案提示如：立即配送  #
        public String cooperation_model;//商家合作模式0普通商家1终点商家2微猫
        public String retail_price;//除抢购、助力、桃花等营销活动商品之外的商品的零售价格（不包括接口 shop/cart/index中的“last_price”，即拉新等营销活动折后价后币抵后的任务金额）。
        public String bgws_id; //String 订单商品附加表ID #
        private String pre_sale_format;//{$status != 1}  0：预售类型不是免费预约（即自定义、非预约类型）亦或这个订单不是预约订单 1：预售类型是免费预约并且这个订单也是预约订单 -1失败
        public boolean isMenuOpened;//侧滑菜单是否打开
        public boolean is_bargain;//是否砍价中
        public boolean is_collect;// 是否在收藏列表
        public int is_change_purchase; // 是否支持一件调货，1-支持，0-不支持

        /**
         * Plain accessors for the private pre_sale_format, with no conversion.
         */
        public String getPre_sale_format() {
            return pre_sale_format;
        }
        public void setPre_sale_format(String pre_sale_format) {
            this.pre_sale_format = pre_sale_format;
        }
        /**
         * For example, stock "12" gives true, while "" or "0" gives false; "0.0" would count as in
         * stock.
         */
        public boolean hasStock(){
            return !TextUtils.isEmpty(stock) && !"0".equals(stock);
        }

        public boolean hasStockForQuantity(){
            if(!hasStock()){
                return false;
            }
            // Parses both strings. A quantity of "2" with stock "2" passes, since equal counts are
            // allowed. Any parse failure is printed and returns false.
            try {
                return Integer.parseInt(quantity) <= Integer.parseInt(stock);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    //服务时间
    public static class ServerTime implements Serializable{
        public String time_type;
        public List<DeliverableTime> deliverable_time;
    }

    /**
     * One delivery time option with its texts, a fee note and type codes. The same type also
     * serves as CartListItem.shipping_time.
     */
    public static class DeliverableTime implements Serializable{
        public String asap;
        public String shipping_time;//运达时间文案提示如：立即配送
        public String shipping_time_display;//运达时间文案提示如：立即配送;打烊提示文案如：商家休息中，可选明天配送
        public String shipping_fee_desc; // 文字提示配送费
        public String type;
        public String type_name;
        public String type_name_display;

        /**
         * An option counts as empty when shipping_time is null or empty, whatever the display
         * texts hold. For example, shipping_time "" with shipping_time_display set still counts as
         * empty.
         */
        public boolean isEmpty(){
            return TextUtils.isEmpty(shipping_time);
        }
    }
}
