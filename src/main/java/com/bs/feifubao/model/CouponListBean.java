/*
 * Describes one coupon as seven string fields read through getters. Nothing in the class sets
 * them, so each stays null unless filled by reflection. money and valid_day are strings, so
 * callers parse them before any arithmetic.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class CouponListBean implements Serializable {
    private String coupon_id;
    private String desc;
    private String money;
    private String status;
    private String tip;
    private String title;
    private String valid_day;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public String getValid_day() {
        return valid_day;
    }
}
