/*
 * Response for an article's comments: one page of Comment entries plus the article's counters and
 * the users who liked it most recently. Every count and flag is kept as a String, as the sample in
 * the class comment shows, so callers must parse numbers themselves.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ArticleCommentVO extends BaseVO {

    /**
     * count : 2
     * page : 1
     * unfavor : 0
     * favor : 0
     * state : 1
     * view_count : 2
     * list : [{"comment_id":"1","uid":"1","member_name":"同意同意","head_img":"","time":"2022-01-07 14:49:54","text":"2222222","type":"0","quote_comment_id":"0","to_user_name":"","is_reply":"0","is_like":"0","up":"0"},{"comment_id":"2","uid":"1","member_name":"同意同意","head_img":"","time":"2022-01-07 14:49:50","text":"2222222","type":"0","quote_comment_id":"0","to_user_name":"","is_reply":"0","is_like":"0","up":"0"}]
     * is_like : 0
     * is_favor : 0
     * comment_count : 2
     * up : 0
     * share_count : 0
     * lastest_like_users : [{"uid":"1","image":""}]
     */

    public CommentList data;

    /**
     * Counters such as comment_count, up, share_count and view_count are strings; the sample shows
     * values like "2" and "0".
     */
    public static class CommentList implements Serializable {
        public String count;
        public String page;
        public String is_like;
        public String is_favor;
        public String comment_count;
        public String up;
        public String view_count;
        public String share_count;
        /**
         * comment_id : 1
         * uid : 1
         * member_name : 同意同意
         * head_img :
         * time : 2022-01-07 14:49:54
         * text : 2222222
         * type : 0 1直接回复评论 2回复回复 3回复话题拥有者，4回复话题拥无者回复
         * quote_comment_id : 0
         * to_user_name :
         * is_reply : 0
         * is_like : 0
         * up : 0
         */

        public List<Comment> list;
        /**
         * Each entry holds only the uid and image of a user who liked the article.
         */
        public List<LikeUser> lastest_like_users;
    }

    /**
     * One comment entry; is_reply, is_like and up are string flags and counts, like the ones on
     * the article.
     */
    public static class Comment implements Serializable {
        public String comment_id;
        public String comment_time;
        public String uid;
        public String member_name;
        public String head_img;
        public String text;
        /**
         * Reply kind as a string code; the codes are listed in the comment on CommentList above.
         */
        public String type;
        public String quote_comment_id;
        public String to_user_name;
        public String is_reply;
        public String is_like;
        public String up;
    }

    /**
     * Minimal record of a liking user: a user id and an image.
     */
    public static class LikeUser implements Serializable {
        public String uid;
        public String image;
    }
}
