package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的-账户信息
 */
public class AccountInfoResp extends BaseResp {
    /**
     * Balances arrive as strings. Flags such as can_withdraw use the text "1" or "0", not
     * booleans.
     */
    public AccountInfo data;

    public static class AccountInfo implements Serializable {
        public String can_withdraw;// 可否提现 1-是，0- 否
        public String hide_withdraw;// 可否隐藏商家余额，0 - 不隐藏，1- 隐藏
        public String cash_balance;// 现金余额
        public String coin_balance;// 惠币余额
        public String total_balance;// 总余额
        /**
         * Nested objects and lists can each be absent, so check them before reading their fields.
         */
        public PaymentRiskControl payment_risk_control;
        public String account_rules;//账户提现规则
        public List<MoreServicesDataBean> more_services_data;//更多服务
    }
    public static class PaymentRiskControl implements Serializable {
        public String hide_balance_recharge_btn; // 是否隐藏余额充值按钮 1 隐藏 0显示
        public String hide_balance_recharge_history_btn; // 是否隐藏余额充值流水按钮 1 隐藏 0显示
    }

    public static class MoreServicesDataBean implements Serializable{
        public String type; //1-常见问题 2-规则说明 3-客服联系
        public String route;
    }
}
