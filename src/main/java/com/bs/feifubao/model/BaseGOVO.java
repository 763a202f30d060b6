/*
 * Minimal response base with just a code and a message, as passed to GoCallback.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

/**
 * 统一返回
 */

public class BaseGOVO implements Serializable{
    public String code;
    public String message;//返回提示

}
