/*
 * Holds the result of a sensitive-word check in data as a single code string.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

/**
 * 敏感词过滤接口
 */
public class IMFilterSensitiveWordsVO extends BaseVO {

    public DataBean data;

    public static class DataBean implements Serializable {
        public String code;
    }
}
