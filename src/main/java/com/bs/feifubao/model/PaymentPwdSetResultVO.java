/*
 * Extends BaseVO with a data field that is a plain string.
 */
package com.bs.feifubao.model;

public class PaymentPwdSetResultVO extends BaseVO {
    private String data;

    public String getData() {
        return data;
    }
}
