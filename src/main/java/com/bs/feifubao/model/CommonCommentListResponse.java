/*
 * Models a paged comment listing. The BaseVO response holds a Data object with a total and a list
 * of top-level comments, and each comment has its own list of replies. Only the replies list has a
 * setter, so code can replace a parent's replies after loading. isHasShowALL is a public flag that
 * nothing in this file reads or sets.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class CommonCommentListResponse extends BaseVO {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One reply under a parent comment, held in CommentParentItem.replies; its fields are strings
     * with getters only.
     */
    public static class CommentChildItem implements Serializable {
        private String comment_id;
        private String from_avatar;
        private String from_nickname;
        private String id;
        private String message;
        private String to_nickname;

        public String getComment_id() {
            return comment_id;
        }

        public String getFrom_avatar() {
            return from_avatar;
        }

        public String getFrom_nickname() {
            return from_nickname;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getTo_nickname() {
            return to_nickname;
        }
    }

    public static class CommentParentItem implements Serializable {
        private String comment_msg;
        private String createtime_text;
        private String id;
        private List<CommentChildItem> replies;
        /**
         * replies_number is a string kept apart from replies, so it need not equal replies.size(),
         * for example after setReplies stores a shorter list.
         */
        private String replies_number;
        private String user_avatar;
        private String user_nickname;
        /**
         * Public boolean that defaults to false; it is not derived from replies or replies_number.
         */
        public boolean isHasShowALL;

        public String getComment_msg() {
            return comment_msg;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public String getId() {
            return id;
        }

        public List<CommentChildItem> getReplies() {
            return replies;
        }

        /**
         * Replaces the list reference wholesale: the given list is stored, not copied, so later
         * changes to it show through getReplies.
         */
        public void setReplies(List<CommentChildItem> replies) {
            this.replies = replies;
        }

        public String getReplies_number() {
            return replies_number;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }

    public static class Data implements Serializable {
        private List<CommentParentItem> data;
        /**
         * total is a string separate from data, so it can differ from the list's length.
         */
        private String total;

        public List<CommentParentItem> getData() {
            return data;
        }

        public String getTotal() {
            return total;
        }
    }
}
