/*
 * Response type for a list of coupons with total_count and page_count. Each Coupon holds ids,
 * amounts, times, scope flags and codes as strings, apart from the int discount_type.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CouponsResp extends BaseResp {

    public CouponList data;

    public static class CouponList implements Serializable {

        public int total_count;
        public int page_count;
        public List<Coupon> data;
    }

    /**
     * A separate class from CouponListResp.Coupon, with a much wider field set, so the two can't
     * be swapped. Shared fields such as money, scene and discount_format must be copied across.
     */
    public static class Coupon implements Serializable {

        public String money;
        public String fetch_time;
        public String at_least;
        public String use_order_id;
        public String remark;
        public String is_partial_merchants;
        public String is_waimai;
        public String range_type;
        public String used_time;
        public String create_order_id;
        public String shop_id;
        public String state;
        public String end_time;
        public String scene;
        public int discount_type;
        public String coupon_name;
        public String platform_ratio;
        public String uid;
        public String jump_url;
        public String merchant_id;
        public String coupon_code;
        public String during_time;
        public String coupon_type_id;
        public String coupon_type_name;
        public String start_time;
        public String coupon_id;
        public String discount_format;
        public String get_type;

    }
}
