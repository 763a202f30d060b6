package com.peldetec.library.mode;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a WeChat payment order: the parameters the WeChat app needs to pay,
 * either directly in data or nested in data.wxpay_params (depending on the order kind).
 */
public class PayResult {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        @SerializedName("package")
        public String pkg;
        public String noncestr;
        public String timestamp;
        public String sign;
        private DataBean wxpay_params;

        public DataBean getWxpay_params() {
            return wxpay_params;
        }
    }
}
