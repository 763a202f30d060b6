/*
 * Response wrapper whose private data holds one service_fee string, reachable only through getters
 * and setters.
 */
package com.bs.feifubao.model;

public class ServiceFeeModel extends BaseVO {

    /**
     * data : {"service_fee":"0.21"}
     */

    private ServiceFee data;

    public ServiceFee getData() {
        return data;
    }

    public void setData(ServiceFee data) {
        this.data = data;
    }

    /**
     * Declared final, so it cannot be subclassed. The fee is text and must be parsed before
     * arithmetic.
     */
    public static final class ServiceFee {
        /**
         * service_fee : 0.21
         */

        private String service_fee;

        public String getService_fee() {
            return service_fee;
        }

        public void setService_fee(String service_fee) {
            this.service_fee = service_fee;
        }
    }
}
