/*
 * Holds a BaseVO result with one DataBean for an order preview. It carries an AddressBean, coupon
 * fields with a list of CouponList choices, delivery fees, discounts, totals and a list of
 * ListBean goods lines. Everything is read through getters except AddressBean, whose four fields
 * also have setters. All amounts are Strings and none is derived from another here, so total_money
 * stays as read when a coupon or address value is changed.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class ShoppingFoodOrderVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Shares its name with a String field inside AddressBean, so
         * getAddress_info().getAddress_info() reaches that inner String.
         */
        private AddressBean address_info;
        private String coupon_discount;
        /**
         * A separate String from the ids inside coupon_list; nothing here checks that it matches
         * one of them.
         */
        private String coupon_id;
        private List<CouponList> coupon_list;
        /**
         * delivery_fee and delivery_promote_fee are two independent strings; neither is derived
         * from the other here.
         */
        private String delivery_fee;
        private String delivery_promote_fee;
        private List<ListBean> list;
        private String manjian_discount;
        private String total_discount;
        private String total_money;

        public AddressBean getAddress_info() {
            return address_info;
        }

        public String getCoupon_discount() {
            return coupon_discount;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public List<CouponList> getCoupon_list() {
            return coupon_list;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public String getDelivery_promote_fee() {
            return delivery_promote_fee;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getManjian_discount() {
            return manjian_discount;
        }

        public String getTotal_discount() {
            return total_discount;
        }

        public String getTotal_money() {
            return total_money;
        }

        /**
         * The only bean in this file with setters, so an address can be filled or edited in place
         * after loading. Because getAddress_info on DataBean returns the same object, those edits
         * show through it.
         */
        public static class AddressBean implements Serializable {
            private String address_id;
            private String address_info;
            private String consigner;
            private String mobile;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getAddress_info() {
                return address_info;
            }

            public void setAddress_info(String address_info) {
                this.address_info = address_info;
            }

            public String getConsigner() {
                return consigner;
            }

            public void setConsigner(String consigner) {
                this.consigner = consigner;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        /**
         * Each entry pairs a coupon_id with a money amount, a description and an end_time, all as
         * text.
         */
        public static class CouponList implements Serializable {
            private String coupon_id;
            private String money;
            private String coupon_desc;
            /**
             * Not parsed here, so any expiry check needs the caller to turn it into a time value
             * first.
             */
            private String end_time;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getMoney() {
                return money;
            }

            public String getCoupon_desc() {
                return coupon_desc;
            }

            public String getEnd_time() {
                return end_time;
            }
        }

        public static class ListBean implements Serializable {
            private String goods_name;
            private String num;
            /**
             * goods_total and goods_promote_total are separate line amounts, stored as text
             * alongside num. No unit price or promotion saving is computed here.
             */
            private String goods_total;
            private String goods_promote_total;
            private String sku_name;
            private String picture;

            public String getGoods_name() {
                return goods_name;
            }

            public String getNum() {
                return num;
            }

            public String getGoods_total() {
                return goods_total;
            }

            public String getGoods_promote_total() {
                return goods_promote_total;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getPicture() {
                return picture;
            }
        }

        public static class AddressInfoBean implements Serializable {
            private String address_id;

            public String getAddress_id() {
                return address_id;
            }
        }
    }
}
