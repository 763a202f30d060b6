/*
 * Extends BaseVO with a data object holding a share's title, content, img and web_url. The nested
 * bean has getters only, so its values are set by deserialization or reflection.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class ShareVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String content;
        private String img;
        private String title;
        private String web_url;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_url() {
            return web_url;
        }
    }
}
