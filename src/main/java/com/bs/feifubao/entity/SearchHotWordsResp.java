/*
 * Response extending BaseResp whose data is a list of hot search words, each with a title, an
 * icon, an advertisement URL with an int business type, and class id and name. text_effects is an
 * int color code.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class SearchHotWordsResp extends BaseResp {

    public List<SearchHotWords> data;

    public static class SearchHotWords implements Serializable {

        public String id;
        public String _FDCTM_;
        public String title;
        /**
         * 1：红色；2：蓝色
         */
        public int text_effects;
        public String icon;
        public String adv_url;
        public int adv_business_type;
        public int class_id;
        public String takeout_class_name;
    }
}
