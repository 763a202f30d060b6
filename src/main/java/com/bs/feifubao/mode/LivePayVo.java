/*
 * Gson model for a payment summary reply: BaseVO's status fields, a time string and a data object
 * with order_php, pay_php, pay_cny, rate, coupon_money, balance, order_type and remain_seconds,
 * all held as text.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;

public class LivePayVo extends BaseVO {

    /**
     * data : {"order_php":"80.00","pay_php":"80.00","pay_cny":"5.00","rate":"0.1","coupon_money":"0.00","balance":"9995034.00"}
     * time : 1512440892
     */

    private DataBean data;
    /**
     * Gson keeps the numeric sample 1512440892 as the text "1512440892".
     */
    private String time;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The sample lists six keys; order_type and remain_seconds are not among them, so they stay
     * null when a reply omits them.
     */
    public static class DataBean {
        /**
         * order_php : 80.00
         * pay_php : 80.00
         * pay_cny : 5.00
         * rate : 0.1
         * coupon_money : 0.00
         * balance : 9995034.00
         */
        private String order_type;
        private String order_php;
        private String pay_php;
        private String pay_cny;
        /**
         * In the sample rate is 0.1 with pay_php 80.00 and pay_cny 5.00, so pay_cny is not pay_php
         * times rate (that would be 8.00); use the server's figures instead of recomputing them.
         */
        private String rate;
        private String coupon_money;
        /**
         * Formatted text such as "9995034.00"; parse before comparing with the amounts due.
         */
        private String balance;
        /**
         * Seconds as text; parse before arithmetic, and expect null when the reply leaves it out.
         */
        private String remain_seconds;

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getRemain_seconds() {
            return remain_seconds;
        }

        public void setRemain_seconds(String remain_seconds) {
            this.remain_seconds = remain_seconds;
        }

        public String getOrder_php() {
            return order_php;
        }

        public void setOrder_php(String order_php) {
            this.order_php = order_php;
        }

        public String getPay_php() {
            return pay_php;
        }

        public void setPay_php(String pay_php) {
            this.pay_php = pay_php;
        }

        public String getPay_cny() {
            return pay_cny;
        }

        public void setPay_cny(String pay_cny) {
            this.pay_cny = pay_cny;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
