/*
 * Returns a single verifyPayPassword value as text inside data, beside BaseVO's status fields.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class BalancePwdPayResultVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String verifyPayPassword;

        public String getVerifyPayPassword() {
            return verifyPayPassword;
        }
    }
}
