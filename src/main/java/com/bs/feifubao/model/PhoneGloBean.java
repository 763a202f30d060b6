/*
 * Holds one spec choice under data: a spec id, a value id and the value's display name, all
 * strings. Unlike the VO types, it does not extend BaseVO.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class PhoneGloBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String spec_id;
        private String spec_value_id;
        private String spec_value_name;

        public String getSpec_id() {
            return spec_id;
        }

        public String getSpec_value_id() {
            return spec_value_id;
        }

        public String getSpec_value_name() {
            return spec_value_name;
        }
    }
}
