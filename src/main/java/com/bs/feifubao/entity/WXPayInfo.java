/*
 * Serializable holder of payment request parameters, all as Strings: app and partner ids, prepay
 * id, nonce, timestamp, signature, package and api_url.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class WXPayInfo implements Serializable{


    public String appid;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String timestamp;
    public String sign;
    public String pkg;
    public String api_url;

    /**
     * Builds a readable dump of the fields in declaration order; api_url is left out of the
     * output.
     */
    @Override
    public String toString() {
        return "WXPayInfo{" +
                "appid='" + appid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", pkg='" + pkg + '\'' +
                '}';
    }
}
