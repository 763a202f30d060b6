/*
 * One page of comments for a takeout shop, with an overall rate, the comment list, pager data and
 * filter options. Each comment carries its score, reply, date, author, rider, text and image URLs.
 * Each filter option pairs a title and value with a count.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 外卖评论
 */

public class TakeoutCommentList implements Serializable {

    public String rate;
    public List<TakeoutComment> list;
    public Pager pager;
    public List<FilterOption> filter_option;

    public static class TakeoutComment implements Serializable {
        public String score;
        public String reply;
        public String date;
        public int evaluate_type;
        public User user;
        public String rider;
        public String content;
        public ArrayList<String> images;
        public String id;
    }

    public static class User implements Serializable {
        public String nickname;
        public String avatar;
    }

    public static class FilterOption implements Serializable {
        public String title;
        public String value;
        public int num;
    }
}
