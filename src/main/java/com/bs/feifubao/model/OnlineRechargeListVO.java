/*
 * Describes one online recharge option, with a coupon name and a recharge amount both kept as
 * text, inside a type that extends BaseVO; the outer class declares no field of the nested type.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class OnlineRechargeListVO extends BaseVO {
    public static class DataBean implements Serializable {
        private String coupon_name;
        private String recharge_money;
        /**
         * This is the only field with a setter, so it is the one value code changes after the bean
         * is filled; it starts false.
         */
        private boolean selected;

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getRecharge_money() {
            return recharge_money;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
