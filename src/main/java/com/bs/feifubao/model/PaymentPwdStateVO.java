/*
 * Wraps one checkPayPassword string under data; the value stays text, so callers decide what it
 * means.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class PaymentPwdStateVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String checkPayPassword;

        public String getCheckPayPassword() {
            return checkPayPassword;
        }
    }
}
