/*
 * Extends BaseVO with the result of one transfer: amount, creat_time, payment_time and
 * to_user_name, all kept as strings. The fields are public and also have getters, so both ways of
 * access read the same values.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class TransferAccountResultVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String amount;
        public String creat_time;
        public String payment_time;
        public String to_user_name;

        public String getAmount() {
            return amount;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public String getTo_user_name() {
            return to_user_name;
        }
    }
}
