/*
 * Declares the shape of one comment: its id, time, author name and head image, text, like flag and
 * up value, all as text. The outer class adds no data field, so a reply parsed as this type
 * exposes only BaseVO's status fields, and ListBean is reached by its qualified name.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class ArticalDetailCommentVO extends BaseVO {
    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
            private String comment_id;
            private String comment_time;
            private String head_img;
            private String is_like;
            private String member_name;
            private String text;
            private String up;

            public String getComment_id() {
                return comment_id;
            }

            public String getComment_time() {
                return comment_time;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getIs_like() {
                return is_like;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getText() {
                return text;
            }

            public String getUp() {
                return up;
            }
        }
    }
}
