/*
 * Holds a list of coupons, each with its id, name, end time and money amount, all as text. It does
 * not extend BaseVO, so it carries no code or message fields.
 */
package com.bs.feifubao.mode;

import java.io.Serializable;
import java.util.List;

public class YHQphotoBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String coupon_id;
        private String coupon_name;
        private String end_time;
        private String money;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
