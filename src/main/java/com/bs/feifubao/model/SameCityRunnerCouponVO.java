/*
 * Holds coupons in a usable list and a not-usable list of CouponListResp.Coupon, with a list_num
 * string and a use_content text. The nested SameCityRunnerCoupon type, with an id, title, money,
 * tip, status, valid_day and platform flag, is not the element type of either list.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.CouponListResp;
import java.io.Serializable;
import java.util.List;

public class SameCityRunnerCouponVO extends BaseVO {
    private SameCityRunnerCouponList data;

    public SameCityRunnerCouponList getData() {
        return data;
    }

    public static class SameCityRunnerCouponList implements Serializable {
        public List<CouponListResp.Coupon> list;
        public List<CouponListResp.Coupon> can_not_use_list;
        /**
         * list_num is its own string, and nothing here keeps it equal to the size of list.
         */
        public String list_num;
        public String use_content;

        public static class SameCityRunnerCoupon implements Serializable {
            private String coupon_id;
            private String descX;
            private String is_platform;
            private String money;
            private String status;
            private String tip;
            private String title;
            private String valid_day;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getDescX() {
                return descX;
            }

            public String getIs_platform() {
                return is_platform;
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
    }
}
