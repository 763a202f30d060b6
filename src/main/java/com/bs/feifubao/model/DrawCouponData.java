/*
 * Public-field coupon payload with no accessors: shop, rule and tips text, two int status codes,
 * and nested coupon and unit blocks that callers read directly.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class DrawCouponData implements Serializable {
    public String shop_id;
    public String rule;
    public Unit unit;
    public CouponInfo coupon_info;

    public String tips;

    public int fans_status;

    public int coupon_status;


    public static class CouponInfo{
        public String money;
        public String at_least;
        public String time_text;

        public int jump_type;


    }

    public static class Unit{
        public String one;
        public String two;
    }
}
