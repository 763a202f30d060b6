/*
 * Returns one pay_money string under data; the amount is text and is not parsed here.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class RechargePhoneVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String pay_money;

        public String getPay_money() {
            return pay_money;
        }
    }
}
