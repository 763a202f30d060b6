/*
 * Carries new-user coupon data: DataBean holds an is_pop flag string, an AdvBanner for a popup and
 * a list of ListBean coupons with amount, days, description and threshold text.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class NewerCouponsVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * is_pop is a string, not a boolean, so callers compare its text rather than test it
         * directly.
         */
        private String is_pop;
        private List<ListBean> list;
        private AdvBanner pop_info;

        public String getIs_pop() {
            return is_pop;
        }

        public List<ListBean> getList() {
            return list;
        }

        public AdvBanner getPop_info() {
            return pop_info;
        }

        public static class ListBean implements Serializable {
            private String coupon_days;
            private String coupon_desc;
            /**
             * coupon_money and coupon_days are strings and must be parsed before any arithmetic.
             */
            private String coupon_money;
            private String discount_threshold_text;

            public String getCoupon_days() {
                return coupon_days;
            }

            public String getCoupon_desc() {
                return coupon_desc;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getDiscount_threshold_text() {
                return discount_threshold_text;
            }
        }
    }
}
