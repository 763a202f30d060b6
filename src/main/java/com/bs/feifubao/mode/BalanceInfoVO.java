/*
 * Gson model for a balance reply: BaseVO's status fields plus a data object holding balance,
 * checkPayPassword and fingerState, each kept as text exactly as sent.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;

public class BalanceInfoVO extends BaseVO {

    /**
     * data : {"balance":"0.00","checkPayPassword":"1","fingerState":"0"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every value stays a String, so callers parse balance themselves and compare checkPayPassword
     * and fingerState as text such as "1" or "0".
     */
    public static class DataBean {
        /**
         * balance : 0.00
         * checkPayPassword : 1
         * fingerState : 0
         */

        private String balance;
        private String checkPayPassword;
        private String fingerState;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCheckPayPassword() {
            return checkPayPassword;
        }

        public void setCheckPayPassword(String checkPayPassword) {
            this.checkPayPassword = checkPayPassword;
        }

        public String getFingerState() {
            return fingerState;
        }

        public void setFingerState(String fingerState) {
            this.fingerState = fingerState;
        }
    }
}
