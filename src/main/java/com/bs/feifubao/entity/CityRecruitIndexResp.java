/*
 * Response type for recruitment listings. CityRecruitIndex carries banners, filter types, cities
 * and Recruit records, with no paging counters of its own.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CityRecruitIndexResp extends BaseResp {


    public CityRecruitIndex data;

    public static class CityRecruitIndex implements Serializable {

        public List<CityBanner> banner_list;
        public List<Type> select_type;
        public List<City> city_list;
        public List<Recruit> data;
    }
    public static class Recruit implements Serializable {

        public int collect_count;
        public int share_num;
        public String user_headimg;
        public String id;
        public int type;
        public String user_name;
        /**
         * is_top and type are int codes, so an unset value and a real 0 look the same.
         */
        public int is_top;
        public int comment_num;
        public String position_createtime;
        public String position_desc;
        public String position_name;
        public String position_salary;
        public int mobile_click_num;
        public String uid;
    }
    /**
     * City and Type repeat the shapes of CityHouseIndexResp.City and Type but are distinct
     * classes. Values must be copied field by field to move between them.
     */
    public static class City implements Serializable {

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
}
