/*
 * Describes a phone charge response: a list of priced items, a modal title and content, an
 * operator name, tips texts and order rejection info. Each item holds price and spec texts, a
 * status that code can change through setStatus, and two coupon lists, usable and not usable,
 * typed as CouponList. CouponList extends CouponListResp.Coupon and only adds getters over the
 * coupon_desc, coupon_id and money fields it inherits. Several fields are public and also have
 * getters, so they can be read either way.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.CouponListResp;
import java.io.Serializable;
import java.util.List;

public class PhoneChargeVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;
        public String modal_content;
        private String modal_title;
        private String operator;
        /**
         * Holds a CodRefuseOrder and a tips text; it stays null unless set.
         */
        private OrderRejectionInfoBean order_rejection_info;
        public String balance_rebate_tips;
        public String use_content;

        public List<ListBean> getList() {
            return list;
        }

        public String getModal_content() {
            return modal_content;
        }

        public String getModal_title() {
            return modal_title;
        }

        public String getOperator() {
            return operator;
        }

        public OrderRejectionInfoBean getOrder_rejection_info() {
            return order_rejection_info;
        }

        public static class ListBean implements Serializable {
            public List<CouponList> coupon_list;
            public String is_coupon;
            private String is_valid;
            private String price;
            public String price_desc;
            private String sku_id;
            public String spec_name;
            public String status;
            /**
             * can_not_use_coupon_list has no getter, so code reads it as a public field.
             */
            public List<CouponList> can_not_use_coupon_list;
            /**
             * This is its own string with no getter; nothing here keeps it equal to the size of
             * coupon_list.
             */
            public String coupon_list_num;

            public List<CouponList> getCoupon_list() {
                return coupon_list;
            }

            public String getIs_coupon() {
                return is_coupon;
            }

            public String getIs_valid() {
                return is_valid;
            }

            public String getPrice() {
                return price;
            }

            public String getPrice_desc() {
                return price_desc;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public String getStatus() {
                return status;
            }

            /**
             * This is the only setter in an item, and it lets code overwrite the status text the
             * item holds.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public static class CouponList extends CouponListResp.Coupon {
                public String getCoupon_desc() {
                    return coupon_desc;
                }

                public String getCoupon_id() {
                    return coupon_id;
                }

                public String getMoney() {
                    return money;
                }
            }
        }

        public static class OrderRejectionInfoBean implements Serializable {
            private CodRefuseOrder order;
            private String tips;

            public CodRefuseOrder getOrder() {
                return order;
            }

            public String getTips() {
                return tips;
            }
        }
    }
}
