/*
 * Extends BaseVO with transfer data: service_fee and transfer_balance, read through getters, and
 * transfer_tips, a public field.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class TransferVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String service_fee;
        private String transfer_balance;
        /**
         * Has no getter, so callers read the field directly.
         */
        public String transfer_tips;

        public String getService_fee() {
            return service_fee;
        }

        public String getTransfer_balance() {
            return transfer_balance;
        }
    }
}
