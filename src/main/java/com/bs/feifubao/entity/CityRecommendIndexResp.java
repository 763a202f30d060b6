/*
 * Response type for a paged recommended list. CityRecommendIndex holds paging counters, tab and
 * banner lists and CityTaotao records, which carry prices as strings and status, media and size
 * values as int codes.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CityRecommendIndexResp extends BaseResp {


    public CityRecommendIndex data;

    public static class CityRecommendIndex implements Serializable {

        public int total;
        public int per_page;
        public int current_page;
        public int count;
        public int page;
        public List<TopMenu> tab_list;
        public List<CityBanner> banner_list;
        public List<CityTaotao> data;
    }

    public static class CityTaotao implements Serializable {
        /**
         * gua_status, type and is_video are int codes, so an unset code reads 0, the same as a
         * real 0.
         */
        public int gua_status;
        public String start_price;
        public String id;
        public int guarantee_money;
        public String name;
        public String user_id;
        public int image_height;
        public String user_name;
        public int type;
        public int image_width;
        public int is_video;
        public String user_photo;
        public String createtime_text;
        public String video;
        public List<String> tabs;
        public String cover_image;
        public String sold_price;
    }

    /**
     * Has the same seven fields as the TopMenu classes in CityTaotaoIndexResp and
     * CityHouseIndexResp but is a separate type.
     */
    public static class TopMenu implements Serializable{
        public String adv_class;
        public String adv_bgcolor;
        public String adv_image;
        public String adv_title;
        public String adv_id;
        public String title;
        public String desc;
    }

}
