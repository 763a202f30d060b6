/*
 * Models an order summary reply. getData() returns the DataBean, which gathers the delivery
 * address, the fees and discounts as strings, the two coupon beans, the shipping time choices and
 * a list of ListBean. AddressBean is the only nested class with setters, so it is the only part
 * whose values code can change after the reply is filled.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class FoodOrderVo extends BaseVO {
    /**
     * Null until filled; getData() returns it without a check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Typed as AddressBean, which holds the id, address text, consigner and mobile;
         * AddressInfoBean below holds only an id.
         */
        private AddressBean address_info;
        /**
         * Fees and discounts are strings and must be parsed before arithmetic: delivery_fee,
         * delivery_promote_fee, manjian_discount, new_customer_discount, total_discount,
         * total_money and total_package_fee. Nothing here computes total_money from the others.
         */
        private String delivery_fee;
        private String delivery_promote_fee;
        /**
         * is_cod is a string, so a check on it compares text.
         */
        private String is_cod;
        private List<ListBean> list;
        private String manjian_discount;
        /**
         * The merchant and platform coupons have the same shape, a coupon_id and a money string,
         * and either one is null when it is absent.
         */
        private MerchantCouponBean merchant_coupon;
        private String merchant_name;
        private String new_customer_discount;
        private PlatformCouponBean platform_coupon;
        /**
         * Each entry wraps one shipping_time string.
         */
        private List<ShippingTimesBean> shipping_times;
        private String total_discount;
        private String total_money;
        private String total_package_fee;

        public AddressBean getAddress_info() {
            return address_info;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public String getDelivery_promote_fee() {
            return delivery_promote_fee;
        }

        public String getIs_cod() {
            return is_cod;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getManjian_discount() {
            return manjian_discount;
        }

        public MerchantCouponBean getMerchant_coupon() {
            return merchant_coupon;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getNew_customer_discount() {
            return new_customer_discount;
        }

        public PlatformCouponBean getPlatform_coupon() {
            return platform_coupon;
        }

        public List<ShippingTimesBean> getShipping_times() {
            return shipping_times;
        }

        public String getTotal_discount() {
            return total_discount;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getTotal_package_fee() {
            return total_package_fee;
        }

        /**
         * Has setters for all four fields, so code can change the address held in this reply.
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

        public static class ListBean implements Serializable {
        }

        public static class ShippingTimesBean implements Serializable {
            private String shipping_time;

            public String getShipping_time() {
                return shipping_time;
            }
        }

        public static class AddressInfoBean implements Serializable {
            private String address_id;

            public String getAddress_id() {
                return address_id;
            }
        }

        /**
         * money is a string amount; parse it before subtracting it from a total.
         */
        public static class MerchantCouponBean implements Serializable {
            private String coupon_id;
            private String money;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getMoney() {
                return money;
            }
        }

        /**
         * Same fields as MerchantCouponBean, kept as a separate class.
         */
        public static class PlatformCouponBean implements Serializable {
            private String coupon_id;
            private String money;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
