package com.bs.feifubao.model;

import java.io.Serializable;

/**
 * Response envelope with a typed data payload; code and msg are text.
 */
public class BaseResponse<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
