/*
 * Models the order-confirmation response as a FoodOrderComfirm for one order. It bundles amounts,
 * discounts, delivery and pickup details, shipping-time texts, the address, payment options,
 * coupons and notes. Every scalar field in it (money amounts, counts and flags) is a string, so
 * callers parse numbers before computing and compare flags as text. Nested types hold the
 * sub-parts: DiscountAssistant for spend and reduce figures, Address with a boolean view of its
 * need_edit flag, PayConfig for each payment option, and separate coupon and red-packet holders.
 * Only order_rejection_info is private; every other field of FoodOrderComfirm is public.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.CodRefuseOrderVO;
import com.bs.feifubao.model.FoodItemBean;
import com.bs.feifubao.model.OrderDeliveryFeeActVO;
import com.bs.feifubao.model.PaymentRiskControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodOrderComfirmResp extends BaseResp {

    public FoodOrderComfirm data;

    public static class FoodOrderComfirm implements Serializable {
        public String tips;
        public String need_add_address;
        public String delivery_type_show;
        public String delivery_type;
        public String is_cod_show;
        public String is_cod;
        public String delivery_fee;
        public String address_type;
        /**
         * total_money, goods_price and the discount amounts are strings, so summing or comparing
         * them needs each one parsed first.
         */
        public String total_money;
        public String goods_price;
        public String goods_discount;
        /**
         * Both assistants share one DiscountAssistant shape (spend, type, reduce, buy_more,
         * can_reduce): one for the delivery fee and one for the manjian discount.
         */
        public DiscountAssistant delivery_fee_assistant;
        public DiscountAssistant manjian_discount_assistant;
        public String total_discount;
        public String manjian_discount;
        public String tableware_count;
        public String leavemessage;
        public String merchant_name;
        public BalanceGuaranteeInfo balanceg;
        public String fastigium_str;
        public String delivery_promote_fee;
        public String use_package_code;
        public String package_code;
        public String package_code_message_need;
        public String package_code_message_check;
        public String balance_rebate_tips;
        public String online_pay_top_rebate_tips;
        public String online_pay_alert_rebate_tips;
        public String cod_guarantee_msg;
        public String difference_sign;
        public String difference_price;
        public String warm_prompt;
        public PaymentRiskControl payment_risk_control;
        public String is_insufficient;
        public String new_customer_discount;
        public String shipping_time_display;
        public String shipping_time;
        public String shipping_time_tips;
        public String shipping_time_display_v2;
        public String shipping_time_display_asap;
        public String shipping_time_asap;
        public Address address_info;
        public String pickup_show;
        public String total_package_fee;
        public String pickup_address;
        public String pickup_image;
        public String pickup_lng;
        public String pickup_lat;
        public String pickup_order_no_cod_tips;
        public String is_first_add;
        public String free_delivery_prompt;
        /**
         * Declared as ArrayList rather than List, so any value assigned must be an ArrayList.
         */
        public ArrayList<String> quick_note;
        public ArrayList<String> rider_quick_note;
        public List<FoodItemBean> list;
        public OrderDeliveryFeeActVO delivery_fee_act;
        public List<PayConfig> pay_config;
        public PlatformCoupon platform_coupon;
        public MerchantCoupon merchant_coupon;
        public String reward_tip;
        public String pickup;
        public String delivery_fastigium_str;
        public String distance_text;
        public String is_guarantee;
        public TeamRedPacketInfo team_red_packet_info;
        public String cod_rebate_text;
        public String cod_rebate_tips;
        public IntegralInfo integralInfo;
        /**
         * The one private field here, reached only through its getter and setter. delivery_fee_act
         * is public and also has accessors, so both routes reach the same field.
         */
        private CodRefuseOrderVO order_rejection_info;
        public String close_cod_prompt;

        public OrderDeliveryFeeActVO getDelivery_fee_act() {
            return delivery_fee_act;
        }

        public CodRefuseOrderVO getOrder_rejection_info() {
            return order_rejection_info;
        }

        public void setDelivery_fee_act(OrderDeliveryFeeActVO delivery_fee_act) {
            this.delivery_fee_act = delivery_fee_act;
        }

        public void setOrder_rejection_info(CodRefuseOrderVO order_rejection_info) {
            this.order_rejection_info = order_rejection_info;
        }
    }

    /**
     * Unlike its sibling types, DiscountAssistant does not implement Serializable and keeps its
     * fields private behind getters and setters.
     */
    public static class DiscountAssistant {
        private String spend;
        private String type;
        private String reduce;
        private String buy_more;
        private String can_reduce;

        public String getSpend() {
            return spend;
        }

        public void setSpend(String spend) {
            this.spend = spend;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReduce() {
            return reduce;
        }

        public void setReduce(String reduce) {
            this.reduce = reduce;
        }

        public String getBuy_more() {
            return buy_more;
        }

        public void setBuy_more(String buy_more) {
            this.buy_more = buy_more;
        }

        public String getCan_reduce() {
            return can_reduce;
        }

        public void setCan_reduce(String can_reduce) {
            this.can_reduce = can_reduce;
        }
    }

    public static class BalanceGuaranteeInfo implements Serializable {
        public String is_select;
        public String article_url;
        public String tips;
        public String freeze_balance;
        public String text;
    }

    public static class Address implements Serializable {
        public String address_id;
        public String consigner;
        public String mobile;
        public String address_type;
        public String address_info;
        public String is_default;
        public String lng;
        public String lat;
        public String need_edit;

        /**
         * Maps the string flag to a boolean: only "1" gives true, so "0", any other text or a null
         * need_edit gives false. Calling equals on the literal avoids a NullPointerException when
         * the field is null.
         */
        public boolean isNeed_edit() {
            return "1".equals(need_edit);
        }

        /**
         * Stores the flag back as text, true as "1" and false as "0", so a round trip through
         * isNeed_edit returns the same boolean.
         */
        public void setNeed_edit(boolean need_edit) {
            this.need_edit = need_edit ? "1" : "0";
        }
    }

    /**
     * One entry per payment option, with quota limits, rebate amount, unit and tips all as
     * strings, plus payment_hash and an is_recommend flag.
     */
    public static class PayConfig implements Serializable {
        public String payment_hash;
        public String max_quota;
        public String min_quota;
        public String use_quota;
        public String name;
        public String sub_name;
        public String payment_type;
        public String payment_type_key;
        public String payment_type_value;
        public String icon;
        public String rebate_money;
        public String rebate_unit;
        public String rebate_money_tips;
        public String rebate_tips;
        public String is_recommend;
    }

    /**
     * PlatformCoupon and MerchantCoupon have identical fields but remain separate types, so values
     * do not convert between them.
     */
    public static class PlatformCoupon implements Serializable {
        public String coupon_id;
        public String money;
        public String quantity;
        public String select;
    }

    public static class MerchantCoupon implements Serializable {
        public String coupon_id;
        public String money;
        public String quantity;
        public String select;
    }

    /**
     * is_open is a string flag, and act_text sits beside it.
     */
    public static class TeamRedPacketInfo implements Serializable {
        public String is_open;
        public String act_text;
    }
}
