/*
 * Holds the payment page data for a mall order under data: order id, order and pay prices, user
 * balance, and the remaining time as a clock string and as display text. It also carries
 * per-method reductions, the payment methods on offer and risk control. Every field is public and
 * there are no accessors.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.PayConfig;

import java.io.Serializable;
import java.util.List;

public class MallPayInfoVo extends BaseVO {
    public MallPayInfo data;

    public static class MallPayInfo implements Serializable {

        /**
         * order_id : 1699192856445
         * order_price : 0.02
         * balance : 1.02
         * remain_time : 59:59
         * remain_time_text : 订单将在59分59秒后关闭
         */

        public String order_id;
        public String order_price;
        public String balance;
        /**
         * Text in the minute:second form shown in the sample, not a count of seconds, so a
         * countdown has to parse it.
         */
        public String remain_time;
        public String remain_time_text;
        public String order_type;
        public String pay_price;
        public String order_detail_url;
        public String order_detail_url_type;
        public String balance_reduct;
        public String alipay_reduct;
        public String wechat_reduct;
        /**
         * always_pay : 1
         * finger_state : 1
         * payment_risk_control : {"hide_balance_recharge":"1"}
         * pay_config : [{"pay_key":"Wccredit","pay_name":"Wcc信用支付","pay_discount":"1.2%","is_can_select":"1","pay_config":[],"is_opening":false}]
         */

        public String always_pay;
        public String finger_state;
        public PaymentRiskControl payment_risk_control;
        /**
         * Uses the standalone PayConfig type, as PayInfoVO does.
         */
        public List<PayConfig> pay_config;
        public String user_id;
        public String cod_to_online_exit_tips;
        public String cod_to_online_remain_time;
        public String cod_to_online_tips;
        public String online_pay_top_rebate_tips;
        public String balance_rebate_tips;
    }
}
