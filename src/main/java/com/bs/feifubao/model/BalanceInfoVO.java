/*
 * Wallet balance response. BalanceInfo carries the cash, coin and general balances, tips, a
 * recharge limit, company transfer details and password and fingerprint flags, all as strings.
 * Only balance, checkPayPassword and fingerState have accessors; the other fields are read
 * directly.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class BalanceInfoVO extends BaseVO {

    /**
     * Public, and also exposed through getData and setData.
     */
    public BalanceInfo data;

    public BalanceInfo getData() {
        return data;
    }

    public void setData(BalanceInfo data) {
        this.data = data;
    }

    public static class BalanceInfo implements Serializable{

        public String cash_balance;//现金钱包
        public String coin_balance;//能量币
        public String balance;//余额
        public String tips;//提示文字
        public String limit_money;//限制充值的金额，小于该金额拨打联系电话
        public String receive_name;//转账到公司用户名
        public String receive_photo;//转账到公司账户
        public String checkPayPassword;//是否设置过支付密码

        /**
         * 指纹密码是否开启 0：开启，1：关闭
         */
        public String fingerState;

        public String getBalance() {
            return balance;
        }

        public String getCheckPayPassword() {
            return checkPayPassword;
        }

        public String getFingerState() {
            return fingerState;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCheckPayPassword(String checkPayPassword) {
            this.checkPayPassword = checkPayPassword;
        }

        public void setFingerState(String fingerState) {
            this.fingerState = fingerState;
        }

    }
}
