/*
 * Carries an account's total balance and its rules text inside data, on top of the status fields
 * inherited from BaseVO.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class AccountVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String account_rules;
        private String total_balance;

        public String getAccount_rules() {
            return account_rules;
        }

        public String getTotal_balance() {
            return total_balance;
        }
    }
}
