/*
 * Response model for a paged Taotao listing. It adds a data page to the inherited BaseResp part,
 * and that page carries paging counters and the item list.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TaotaoListResp extends BaseResp {

    public TaotaoList data;

    /**
     * This type is separate from the top-level entity.TaotaoList: it carries paging fields, and
     * its items are the nested Taotao type, not CityIndexResp.Taotao.
     */
    public static class TaotaoList implements Serializable{

        public int total;
        public int per_page;
        /**
         * current_page is a String while page is an int, so code that compares them must convert
         * one of them first.
         */
        public String current_page;
        public int page;
        public int count;
        public List<Taotao> data;

    }

    public static class Taotao implements Serializable{

        public String id;
        public String name;
        public String user_id;
        public String chat_id;
        public String user_name;
        public String user_photo;
        public int type;
        public int image_width;
        public int image_height;
        public String cover_image;
        public String start_price;
        public String sold_price;
        public int is_top;
        public int is_video;
        public String video;
        public String createtime;
        public String createtime_text;
    }
}
