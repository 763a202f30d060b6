/*
 * Groups three item types under DataBean, all Serializable and all made of read-only strings:
 * OptimizeGoodsBean and RecommendFoodsBean for goods, and RecommendMerchantBean for merchants. The
 * two goods types share image, name, merchant_id and price, and only RecommendFoodsBean adds
 * goods_id.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;

public class HomeIndexVo extends BaseVO {
    /**
     * DataBean declares only these nested types and has no fields of its own.
     */
    public static class DataBean implements Serializable {
        /**
         * Has no goods_id, so merchant_id is the only id it carries.
         */
        public static class OptimizeGoodsBean implements Serializable {
            private String goods_image;
            private String goods_name;
            private String merchant_id;
            private String price;

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * price is a string; parse it before comparing or summing.
         */
        public static class RecommendFoodsBean implements Serializable {
            private String goods_id;
            private String goods_image;
            private String goods_name;
            private String merchant_id;
            private String price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * Every merchant value is a string, including distance, star, min_consume and status.
         * Parse distance and star before sorting, because text order puts "10" before "9".
         */
        public static class RecommendMerchantBean implements Serializable {
            /**
             * A single string, not a list.
             */
            private String activitys;
            private String delivery_fee_text;
            private String distance;
            private String id;
            private String image;
            private String min_consume;
            private String month_sale_text;
            private String name;
            private String signature_goods;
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
