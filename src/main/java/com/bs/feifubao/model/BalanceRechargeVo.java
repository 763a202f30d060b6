/*
 * Holds recharge settings: preset amounts, a minimum and maximum amount, a delivery fee, three
 * text lines, a max_recharge_num and an address with consigner and mobile. Amounts are text, so
 * checking an entered amount against min_amount and max_amount needs all three parsed first.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class BalanceRechargeVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private AddressInfoBean address_info;
        /**
         * An array, not a List, so it is read by index and length, and is null when not filled.
         */
        private String[] amount_list;
        private String delivery_fee;
        private String max_amount;
        private String min_amount;
        private String text1;
        private String text2;
        private String text3;
        /**
         * Public with no getter, so callers read the field directly.
         */
        public String max_recharge_num;

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public String[] getAmount_list() {
            return amount_list;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }

        /**
         * Holds a single public way_text, read by field since there is no getter.
         */
        public static class WayInfo implements Serializable {
            public String way_text;
        }

        /**
         * Carries an address id with the address detail, consigner and mobile; it differs from
         * AddresslistBean by having address_id instead of address.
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
    }
}
