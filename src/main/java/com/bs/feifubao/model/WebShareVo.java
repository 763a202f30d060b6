/*
 * Extends BaseVO with share data: imageURL, title, subtitle, url, share_copy_text and a
 * MiniShareModel, each returned as stored, so mini may be null. ShareModel has no constructor that
 * takes this type, so building a ShareModel from it means passing the values to its four-argument
 * or six-argument constructor.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class WebShareVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String imageURL;
        private MiniShareModel mini;
        private String share_copy_text;
        private String subtitle;
        private String title;
        private String url;

        public String getImageURL() {
            return imageURL;
        }

        public MiniShareModel getMini() {
            return mini;
        }

        public String getShare_copy_text() {
            return share_copy_text;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
