/*
 * Holds payment data as a BaseVO subclass. LivePayVo wraps one DataBean, whose amounts, rate and
 * remaining seconds are all Strings with plain getters and setters. DataBean nests a
 * PaymentPromotion, the only type here with logic: its two getters turn a missing or empty
 * reduction into "0". A caller reading a reduction goes through getPayment_promotion first, which
 * may return null, and then through a getter that never returns null or an empty string.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

import java.util.LinkedList;

public class LivePayVo extends BaseVO {
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every amount here is kept as text, including order_php, pay_php, pay_cny, rate and
     * coupon_money, so any arithmetic on them needs a parse by the caller.
     */
    public static class DataBean {

        private String order_php;
        private String order_type;
        private String pay_php;
        private String pay_cny;
        private String rate;
        private String always_pay;
        private String remain_seconds;
        /**
         * The one public field in DataBean, with no getter or setter; it is read and written
         * directly and stays null until assigned.
         */
        public LinkedList<String> pay_config;
        private PaymentPromotion payment_promotion;
        private String coupon_money;
        private String balance;

        public String getAlways_pay() {
            return always_pay;
        }

        public void setAlways_pay(String always_pay) {
            this.always_pay = always_pay;
        }

        public static class PaymentPromotion {
            private String online_reduce;
            private String balance_reduce;

            /**
             * Null returns "0" but leaves the field null, while an empty string is overwritten
             * with "0" before returning, so a later read of the field sees "0". Any other text,
             * including whitespace such as " ", is returned unchanged.
             */
            public String getBalance_reduce() {
                if (balance_reduce == null) {
                    return "0";
                }
                if (TextUtils.isEmpty(balance_reduce)) {
                    balance_reduce = "0";
                }
                return balance_reduce;
            }

            public void setBalance_reduce(String balance_reduce) {
                this.balance_reduce = balance_reduce;
            }

            /**
             * Same rule as getBalance_reduce: null yields "0" without storing it, and empty is
             * replaced by "0" in the field.
             */
            public String getOnline_reduce() {
                if(online_reduce == null){
                    return "0";
                }
                if (TextUtils.isEmpty(online_reduce)) {
                    online_reduce = "0";
                }
                return online_reduce;
            }

            public void setOnline_reduce(String online_reduce) {
                this.online_reduce = online_reduce;
            }
        }

        /**
         * Returns null when no promotion was set, so the "0" defaults of PaymentPromotion apply
         * only once this is non-null.
         */
        public PaymentPromotion getPayment_promotion() {
            return payment_promotion;
        }

        public void setPayment_promotion(PaymentPromotion payment_promotion) {
            this.payment_promotion = payment_promotion;
        }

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
