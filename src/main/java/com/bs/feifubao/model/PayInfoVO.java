/*
 * Holds payment page data for an order under data: amounts in several currencies, the exchange
 * rate, a countdown, the user's balance, pay methods, a redirect URL, tip texts, risk control and
 * a payment promotion. Only PaymentPromotion has logic: its getters turn a missing or empty
 * reduction into "0".
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

import com.bs.feifubao.entity.PayConfig;

import java.io.Serializable;
import java.util.List;

public class PayInfoVO extends BaseVO {
    public PayInfo data;

    public static class PayInfo implements Serializable {
        public String order_type;//外卖 3√  堂食 1√
        public String order_id; // ID√
        public String coupon_money;// 优惠券 √
        public String pay_balance; //尾款余额总和
        public String pay_cny; //预约订卖单_人民币金额
        public String pay_php; //预约订单_比索金额
        public String pay_online_money;//合并支付_人民币+比索金额
        public String rate;//汇率

        /**
         * A string, so it must be parsed before counting down.
         */
        public String remain_seconds;//倒计时√

        //尾款余额
        public String balance;//用户余额√
        public String order_php;//等待支付的比索
        public List<PayConfig> pay_config;//支持的支付方式√

        public String always_pay; //始终设定为在线支付？1：是  0：否
        public String order_detail_url;//跳转URL√
        public String order_detail_url_type;//URL跳转路劲√


        public String can_blend_balance;

        public PaymentPromotion payment_promotion;
        public String balance_tips;
        public String compose_rebate_tips;
        public String cod_to_online_exit_tips;
        public String cod_to_online_remain_time;
        public String cod_to_online_tips;
        public String online_pay_top_rebate_tips;
        public String balance_rebate_tips;
        public PaymentRiskControl payment_risk_control;

        /**
         * The two reductions are private with no setters. Each getter returns "0" when its field
         * is null or empty, so an empty value never reaches a parser, though non-numeric text
         * still passes through.
         */
        public static class PaymentPromotion implements Serializable {
            private String online_reduce;
            private String balance_reduce;

            public String getBalance_reduce() {
                // TextUtils.isEmpty is true for null and for "", so both give "0"; "5" is returned
                // unchanged.
                return TextUtils.isEmpty(balance_reduce) ? "0" : balance_reduce;
            }

            public String getOnline_reduce() {
                return TextUtils.isEmpty(online_reduce) ? "0" : online_reduce;
            }
        }
    }
}
