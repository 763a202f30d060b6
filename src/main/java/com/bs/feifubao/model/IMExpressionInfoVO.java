/*
 * Holds a list of expression strings in data, null until assigned.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class IMExpressionInfoVO extends BaseVO {

    public DataBean data;

    public static class DataBean implements Serializable {
        public List<String> expression;
    }
}
