/*
 * Models a merchant listing page. The BaseVO response holds a DataBean with the page number, a
 * count, the cart goods count and one MerchantListBean per merchant. Every field is a string with
 * a getter only, so counts and page numbers need parsing before arithmetic. Each stays null unless
 * filled by reflection.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodMain01Vo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String cart_goods_count;
        /**
         * count and page are strings separate from merchant_list, so the list's length need not
         * equal count.
         */
        private String count;
        private List<MerchantListBean> merchant_list;
        private String page;

        public String getCart_goods_count() {
            return cart_goods_count;
        }

        public String getCount() {
            return count;
        }

        public List<MerchantListBean> getMerchant_list() {
            return merchant_list;
        }

        public String getPage() {
            return page;
        }

        /**
         * A narrower merchant record than FoodMainVo's MerchantListBean: it lacks is_open_cod and
         * the public fields. The two are separate classes, so neither can stand in for the other.
         */
        public static class MerchantListBean implements Serializable {
            private String activitys;
            private String delivery_fee_text;
            private String distance;
            private String id;
            private String image;
            private String min_consume;
            private String month_sale_text;
            private String name;
            private String only_self_delivery;
            private String signature_goods;
            /**
             * star and distance are strings, and as text "10" sorts before "9", so ordering by
             * them needs parsed numbers.
             */
            private String star;
            private String status;

            public String getActivitys() {
                return activitys;
            }

            public String getDelivery_fee_text() {
                return delivery_fee_text;
            }

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getMin_consume() {
                return min_consume;
            }

            public String getMonth_sale_text() {
                return month_sale_text;
            }

            public String getName() {
                return name;
            }

            public String getOnly_self_delivery() {
                return only_self_delivery;
            }

            public String getSignature_goods() {
                return signature_goods;
            }

            public String getStar() {
                return star;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
