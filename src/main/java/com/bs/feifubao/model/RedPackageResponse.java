/*
 * Holds share content: a title, note, picture, url, scene, copy text and a MiniShareModel. Most
 * fields are public and also have getters. mini and share_copy_text are private, so they can be
 * read only through their getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class RedPackageResponse extends BaseVO {
    public RedPackageModel data;

    public RedPackageModel getData() {
        return data;
    }

    public static class RedPackageModel implements Serializable {
        private MiniShareModel mini;
        public String note;
        public String pic;
        public String scene;
        private String share_copy_text;
        public String title;
        public String url;

        public MiniShareModel getMini() {
            return mini;
        }

        public String getNote() {
            return note;
        }

        public String getPic() {
            return pic;
        }

        public String getScene() {
            return scene;
        }

        public String getShare_copy_text() {
            return share_copy_text;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
