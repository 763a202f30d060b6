/*
 * Response type whose data holds one page of posts with paging counters and a banner list.
 * CityGossip is the per-post record, with media given as a video, a cover and an image list.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CityGossipIndexResp extends BaseResp {


    public CityGossipIndex data;

    public static class CityGossipIndex implements Serializable {
        public List<CityBanner> banner_list;

        /**
         * Paging counters are ints, so any that are never set read as 0.
         */
        public int total;
        public int per_page;
        public int current_page;
        public int count;
        public int page;
        public List<CityGossip> data;
    }
    public static class CityGossip implements Serializable {


        public String createtime_text;
        public String user_name;
        public String is_like;
        public String cover_video;
        public String video;
        public String content;
        public String type;
        public List<String> images;
        /**
         * Width and height are ints, so computing a ratio from them needs a floating cast; 720 /
         * 1280 in int arithmetic gives 0.
         */
        public int image_width;
        public String user_id;
        public String user_photo;
        public String id;
        public int image_height;
        public int like_num;
        public int comment_num;
        public int share_num;
    }
}
