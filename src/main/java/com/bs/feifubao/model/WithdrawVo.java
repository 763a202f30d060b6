/*
 * Holds a withdrawal response: current balances, fees and rates, withdrawal limits, texts to show,
 * a delivery address and per-way limits. It adds one data field to BaseVO. Every field has a
 * getter only, and nothing in these classes assigns a value, so each one stays null unless it is
 * set from outside.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class WithdrawVo extends BaseVO {
    /**
     * Stays null unless set from outside; getData returns it as is, so callers check it before
     * reading the nested bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable together with both nested beans, so the whole payload can go through Java
     * serialization in one piece.
     */
    public static class DataBean implements Serializable {
        private AddressInfoBean address_info;
        /**
         * Balances, fees, rates and amounts are text, not numbers: a caller must parse them and
         * deal with null or non-numeric values, as CalcUtils.formatDouble does by returning such
         * text unchanged.
         */
        private String alipay_balance;
        private String alipay_delivery_fee;
        private String cash_balance;
        private String cash_delivery_fee;
        private String description;
        /**
         * Three kinds of limit live side by side (max_withdraw, the astrict pair and WayInfoBean's
         * max and min); nothing here decides which one applies.
         */
        private String max_withdraw;
        private String max_withdraw_astrict;
        private String min_withdraw_astrict;
        private String prompt;
        private String reality_money;
        private String service_fee;
        private String service_fee_rate;
        private String shipping_time;
        private String shipping_time_display;
        private WayInfoBean way_info;
        private String withdraw_money;

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public String getAlipay_balance() {
            return alipay_balance;
        }

        public String getAlipay_delivery_fee() {
            return alipay_delivery_fee;
        }

        public String getCash_balance() {
            return cash_balance;
        }

        public String getCash_delivery_fee() {
            return cash_delivery_fee;
        }

        public String getDescription() {
            return description;
        }

        public String getMax_withdraw() {
            return max_withdraw;
        }

        public String getMax_withdraw_astrict() {
            return max_withdraw_astrict;
        }

        public String getMin_withdraw_astrict() {
            return min_withdraw_astrict;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getReality_money() {
            return reality_money;
        }

        public String getService_fee() {
            return service_fee;
        }

        public String getService_fee_rate() {
            return service_fee_rate;
        }

        public String getShipping_time() {
            return shipping_time;
        }

        public String getShipping_time_display() {
            return shipping_time_display;
        }

        public WayInfoBean getWay_info() {
            return way_info;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        /**
         * The delivery address of a withdrawal: its id, its text, the consigner and a mobile
         * number, all as strings.
         */
        public static class AddressInfoBean implements Serializable {
            private String address_id;
            private String address_info;
            private String consigner;
            private String mobile;

            public String getAddress_id() {
                return address_id;
            }

            public String getAddress_info() {
                return address_info;
            }

            public String getConsigner() {
                return consigner;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /**
         * Unlike the other beans it has public fields and no getters, so callers read max_withdraw
         * and min_withdraw directly and must allow for null.
         */
        public static class WayInfoBean implements Serializable {
            public String max_withdraw;
            public String min_withdraw;
        }
    }
}
