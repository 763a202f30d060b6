/*
 * Base of every response class here: a code, three message fields and a time.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * 基本返回
 */
public class BaseResp implements Serializable {
    public String code;
    public String msg;
    public String message;
    public String desc;

    public String time;
}
