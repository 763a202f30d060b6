/*
 * Status fields shared by the reply classes that extend it: code, desc, message and msg, all
 * public text, readable directly or through getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class BaseVO implements Serializable {
    public String code;
    public String desc;
    public String message;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }
}
