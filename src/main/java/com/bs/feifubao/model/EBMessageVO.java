/*
 * Carries one or two strings. The one-argument constructor leaves msg null, so getMsg returns null
 * for such an instance.
 */
package com.bs.feifubao.model;

public class EBMessageVO {
    private String message;
    private String msg;

    public EBMessageVO(String message) {
        this.message = message;
    }

    public EBMessageVO(String message, String msg) {
        this.message = message;
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }
}
