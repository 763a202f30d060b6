/*
 * Holds a code string and an UpdateData record of ismust, update_content, url and sign, all
 * strings. It does not extend BaseVO and has getters only, so both levels are filled by
 * deserialization or reflection. data stays null until it is filled that way.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class UpdateCode implements Serializable {
    private String code;
    private UpdateData data;

    public String getCode() {
        return code;
    }

    public UpdateData getData() {
        return data;
    }

    public static class UpdateData implements Serializable {
        private String ismust;
        private String update_content;
        private String url;
        private String sign;

        public String getIsmust() {
            return ismust;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public String getUrl() {
            return url;
        }

        public String getSign() {
            return sign;
        }
    }
}
