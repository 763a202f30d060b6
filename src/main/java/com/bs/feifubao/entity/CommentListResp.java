/*
 * Response type for a paged comment thread. CommentList holds paging counters and Comment records,
 * and each Comment carries its own list of Reply entries. Nearly every value is a string, counts
 * included, and current_page is a string here although the other counters are ints.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CommentListResp extends BaseResp {

    public CommentList data;
    public static class CommentList implements Serializable {

        public int total;
        public int per_page;
        public String current_page;
        public int count;
        public int page;
        public List<Comment> data;
    }
 public static class Comment implements Serializable {

        public String id;
        public String category_id;
        public String other_id;
        public String type;
        public String createtime;
        public String updatetime;
        public String reply_ids;
        public String status;
        public String intercept_str;
        public String visible_sellers;
        public String comment_msg;
        public String user_id;
        public String praise_points;
        public String step_points;
        public String user_nickname;
        public String user_avatar;
        public String reply_num;
        public String admin_reply_status;
        public String createtime_text;
        public String replies_number;
        public List<Reply> replies;
        /**
         * The only field in these classes with an initialiser. Every new Comment starts with it
         * false, and nothing in this type changes it.
         */
        public boolean isHasShowALL = false;

    }
    /**
     * Each Reply names both its sender and its addressee by id and nickname, plus an avatar for
     * the sender.
     */
    public static  class Reply implements Serializable {

        public String id;
        public String comment_id;
        public String from_id;
        public String reply_id;
        public String to_id;
        public String message;
        public String praise_points;
        public String step_points;
        public String createtime;
        public String updatetime;
        public String status;
        public String from_nickname;
        public String from_avatar;
        public String to_nickname;
    }

}
