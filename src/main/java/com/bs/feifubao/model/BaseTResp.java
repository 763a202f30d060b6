/*
 * Generic response envelope: code, desc, msg and time strings plus a typed data payload.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class BaseTResp<T> implements Serializable {

    public String code;
    public String desc;
    public String msg;
    public String time;
    public T data;
}
