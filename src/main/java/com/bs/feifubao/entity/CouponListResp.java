/*
 * Response type splitting coupons into a list and a can_not_use_list of the same Coupon record,
 * with count, page and a use_content string.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CouponListResp extends BaseResp {

    public CouponList data;

    public static class CouponList implements Serializable {

        public int count;
        public int page;
        public String use_content;
        public List<Coupon> list;
        public List<Coupon> can_not_use_list;


    }

    public static class Coupon implements Serializable {
        /**
         * discount_type is the only int in Coupon; every other value, shop_id and money included,
         * is a string.
         */
        public int discount_type;
        public String tip;

        public String title;
        public String is_platform;
        public String discount_format;
        public String coupon_id;
        public String is_waimai;
        public String tag_name;
        public String desc;
        public String get_type;
        public String valid_day;
        public String status;
        public String money;
        public String remark;
        public String coupon_desc;
        public String shop_id;
        public String scene;


    }
}
