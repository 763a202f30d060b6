/*
 * Holds invite-sharing data under BaseVO: DataBean gives a title, content, image and two link
 * fields, all read-only Strings.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class InvivateCodeVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String content;
        private String image;
        /**
         * invite_url and sharUrl are separate fields with their own getters; the class does not
         * relate them, so a caller picks one explicitly.
         */
        private String invite_url;
        private String sharUrl;
        private String title;

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getInvite_url() {
            return invite_url;
        }

        public String getSharUrl() {
            return sharUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
