/*
 * Holds the outcome of a payment call. The constructor reads the resultStatus, result and memo
 * entries from a result map. Further fields, appid, partnerid, prepayid, noncestr, timestamp, pkg
 * and sign, plus a nested params string, have getters and no setters. The constructor is the only
 * code that writes any field.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.Map;

public class PayResult implements Serializable {
    private String appid;
    private DataBean data;
    private String memo;
    private String noncestr;
    private String partnerid;
    private String pkg;
    private String prepayid;
    private String result;
    private String resultStatus;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public DataBean getData() {
        return data;
    }

    public String getMemo() {
        return memo;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPkg() {
        return pkg;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Reads the pay SDK's result map: its resultStatus, result and memo entries.
     */
    public PayResult(Map<String, String> rawResult) {
        // A null map leaves every field null instead of throwing, so callers must null-check
        // getResultStatus.
        if (rawResult == null) {
            return;
        }
        // Map.get gives null for a missing key, so each of the three fields stays null on its own
        // when its entry is absent.
        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
        this.memo = rawResult.get("memo");
    }

    public static class DataBean implements Serializable {
        private String wxpay_params;

        public String getWxpay_params() {
            return wxpay_params;
        }
    }
}
