/*
 * Stored values of a post prepared for editing: contact fields, address, media, prices, type,
 * status and guarantee settings, plus the category list to choose from. Two booleans state whether
 * the guarantee status and the extra guarantee money may still be changed. Other status codes are
 * ints, and most other values are strings.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 淘惠 编辑信息，数据用于展示信息
 */

public class TaotaoEditInfoResp extends BaseResp {


    public TaotaoEditInfo data;

    public static class TaotaoEditInfo implements Serializable{

        public String telegram;
        public String cover_video;
        public String address;
        public String door_no;
        public String seller_guarantee_text;
        public String mobile;
        public String guarantee;
        public String consigner;
        public String audit_time_text;
        public String id;
        public String category_id;
        public String content;
        public String name;
        public int gua_status;
        public String createtime_text;
        public int type;
        public String add_guarantee_money;
        public long createtime;
        public String video;
        public String guarantee_day;
        public String user_name;
        public int status;
        public String lat;
        public int sale_status;
        public String wechat;
        /**
         * Plain flags; any limit they express is applied by the code that reads them, not by this
         * class.
         */
        public boolean is_modifiable_guarantee_status;
        public boolean is_modifiable_add_guarantee_money;
        public String lng;
        public int resources_type;
        public String sold_price;
        public String start_price;
        public String user_id;
        public String user_photo;
        public List<String> images;
        /**
         * TaotaoCategory entries offered beside the post's own category_id.
         */
        public List<TaotaoCategory> category_list;
    }
}
