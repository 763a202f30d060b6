/*
 * Response type for the news section. CityNewsIndex carries category tabs, banners and the
 * CityNews list, with no paging counters of its own.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CityNewsIndexResp extends BaseResp {


    public CityNewsIndex data;

    public static class CityNewsIndex implements Serializable {
        public List<Category> class_list;
        public List<CityBanner> banner_list;
        public List<CityNews> data;
    }

    /**
     * Has the same fields as CityIndexResp.News but is a separate class, so converting between
     * them means copying each field.
     */
    public static class CityNews implements Serializable {
        public int up;
        public String article_id;
        public String short_title;
        public int comment_count;
        public String create_time;
        public int image_height;
        public int image_width;
        public String title;
        public String image;
        public int share_count;
    }

    public static class Category implements Serializable {
        public String name;
        public String class_id;
    }
}
