/*
 * Response type for a paged listing of CityTaotao records, together with banners, tabs and filter
 * types. CityTaotao matches CityRecommendIndexResp.CityTaotao except for two extra fields, chat_id
 * and sale_status.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CityTaotaoIndexResp extends BaseResp {

    public CityTaotaoIndex data;

    public static class CityTaotaoIndex implements Serializable {
        public List<CityBanner> banner_list;
        public List<TopMenu> tab_list;

        public int total;
        public int per_page;
        public int current_page;
        public int count;
        public int page;
        public List<Type> select_type;
        public List<CityTaotao> data;
    }

    public static class CityTaotao implements Serializable {
        public String chat_id;
        public int gua_status;
        /**
         * guarantee_money is an int while start_price and sold_price are strings. Mixing them in
         * arithmetic means parsing the strings first, for example "12.50" through
         * Double.parseDouble.
         */
        public int guarantee_money;
        public String id;
        public String name;
        public String user_id;
        public int image_height;
        public String user_name;
        public String sold_price;
        public int type;
        public String start_price;
        public int image_width;
        public String user_photo;
        public String createtime_text;
        public int is_video;
        public String video;
        public List<String> tabs;
        public String cover_image;
        public int sale_status;
    }

    public static class TopMenu implements Serializable {
        public String adv_class;
        public String adv_bgcolor;
        public String adv_image;
        public String adv_title;
        public String adv_id;
        public String title;
        public String desc;
    }

    /**
     * Holds a type_id and type_name string pair and is a separate class from the Type classes in
     * the house and recruit responses.
     */
    public static class Type implements Serializable {

        public String type_id;
        public String type_name;
    }
}
