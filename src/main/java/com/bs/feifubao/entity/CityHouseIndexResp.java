/*
 * Response type for a paged house list. CityHouseIndex carries paging counters, banners, the
 * filter types and cities to choose from, and the House records themselves. City, Type and TopMenu
 * are nested here, so they are distinct types from the same-shaped classes nested in other
 * responses.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CityHouseIndexResp extends BaseResp {


    public CityHouseIndex data;

    public static class CityHouseIndex implements Serializable {

        public int total;
        public int per_page;
        public int current_page;
        public int count;
        public int page;
        public List<CityBanner> banner_list;
        public List<Type> select_type;
        public List<City> city_list;
        public List<House> data;
    }
    public static class House implements Serializable {

        public String user_name;
        public String address;
        public int comment_num;
        public String user_headimg;
        public String house_details;
        public String house_price;
        public String house_name;
        public int collect_count;
        /**
         * type and is_recommend are int codes, and 0 is also what an unset int reads, so an absent
         * value can't be told apart from a real 0.
         */
        public int type;
        public int is_recommend;
        public int share_num;
        public String house_id;
        public List<String> images;
        public String uid;
        public String house_createtime;

    }
    public static class City implements Serializable {

        /**
         * City mirrors CityRecruitIndexResp.City field for field but is a separate class. A list
         * of one can't be assigned to the other without copying each entry.
         */
        public String province_id;
        public int sort;
        public String zipcode;
        public String city_id;
        public String city_name;

    }

    // 区域类型/0/通勤圈；1/商圈；2/行政区；3/地铁；4/地标
    public static class Type implements Serializable{
        public String type_id;
        public String type_name;

    }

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
