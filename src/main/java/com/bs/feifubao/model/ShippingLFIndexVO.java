/*
 * Extends BaseVO with a data object of five public String fields that are read and written
 * directly, with no accessors.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class ShippingLFIndexVO extends BaseVO {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String express_url;
        public String rule_url;
        public String rules;
        public String tip_inside;
        public String tip_outside;
    }
}
