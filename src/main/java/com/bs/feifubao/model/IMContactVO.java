/*
 * Carries one value, group_id, nested under data; callers must check getData() for null before
 * asking for the id.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class IMContactVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String group_id;

        public String getGroup_id() {
            return group_id;
        }
    }
}
