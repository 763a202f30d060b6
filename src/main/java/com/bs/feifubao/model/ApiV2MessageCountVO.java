/*
 * Carries chat_counts and coupon_counts inside data; both are text, so any numeric use, such as
 * comparing with zero, needs parsing first.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class ApiV2MessageCountVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String chat_counts;
        private String coupon_counts;

        public String getChat_counts() {
            return chat_counts;
        }

        public String getCoupon_counts() {
            return coupon_counts;
        }
    }
}
