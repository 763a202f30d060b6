/*
 * Holds one article's detail: title, content, image, url and creation time, its view, comment and
 * share counts, the favour and like flags, and the users who liked it as a list of image and uid
 * pairs. The counts and flags that can change are the only DataBean fields with setters, so they
 * can be updated on a held object while title, content and the rest keep the values they arrived
 * with. All counts and flags are text.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ArticalDetialVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String comment_count;
        private String content;
        private String create_time;
        private String image;
        private String is_favor;
        private String is_like;
        /**
         * Null unless filled, so check before iterating.
         */
        private List<LastestLikeUsersBean> lastest_like_users;
        private String share_count;
        private String title;
        private String up;
        private String url;
        private String view_count;

        public String getComment_count() {
            return comment_count;
        }

        /**
         * Stores the text as given; nothing here parses or checks it, so the caller supplies an
         * already formatted count.
         */
        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getImage() {
            return image;
        }

        public String getIs_favor() {
            return is_favor;
        }

        /**
         * Overwrites the favour flag as given with no check, so the caller must write the same
         * encoding the reply uses.
         */
        public void setIs_favor(String is_favor) {
            this.is_favor = is_favor;
        }

        public String getIs_like() {
            return is_like;
        }

        /**
         * Changing is_like does not touch up or any count; each setter here changes only its own
         * field.
         */
        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public List<LastestLikeUsersBean> getLastest_like_users() {
            return lastest_like_users;
        }

        public String getShare_count() {
            return share_count;
        }

        /**
         * Stored as given; the caller computes and formats the new count.
         */
        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public String getTitle() {
            return title;
        }

        public String getUp() {
            return up;
        }

        /**
         * Replaced as given, independent of is_like, so a caller changing both must call both
         * setters.
         */
        public void setUp(String up) {
            this.up = up;
        }

        public String getUrl() {
            return url;
        }

        public String getView_count() {
            return view_count;
        }

        /**
         * Both fields have setters, so entries can be built or edited in place, not only read.
         */
        public static class LastestLikeUsersBean implements Serializable {
            private String image;
            private String uid;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
