package com.peldetec.library.mode;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a WeChat payment order: the parameters the WeChat app needs to pay.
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
        private WxpayParams wxpay_params;

        public WxpayParams getWxpay_params() {
            return wxpay_params;
        }
    }

    public static class WxpayParams {
        public String appid;
        public String partnerid;
        public String prepayid;
        @SerializedName("package")
        public String pkg;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
