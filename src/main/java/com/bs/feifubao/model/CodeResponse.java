/*
 * Extends BaseVO with a data object that carries one code string. Nothing here assigns data or
 * code, so both stay null unless filled by reflection.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class CodeResponse extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
