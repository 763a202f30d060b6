/*
 * Carries a search result that mixes shops and goods. FoodSearchList holds a count and a list of
 * FoodSearchItem entries. Each entry has merchant fields (id, name, image, star, status) and goods
 * fields (id, name, image, price). Unlike the other result classes it does not extend BaseVO; it
 * declares its own public code field beside data.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodSearchListVO2 implements Serializable {
    /**
     * code and data are public and also have getters, so direct field reads and getter calls see
     * the same value.
     */
    public String code;
    public FoodSearchList data;

    public String getCode() {
        return code;
    }

    public FoodSearchList getData() {
        return data;
    }

    /**
     * FoodSearchList has no page field, unlike FoodSearchListVO.DataBean; only count is carried
     * alongside the list.
     */
    public static class FoodSearchList implements Serializable {
        public String count;
        public List<FoodSearchItem> list;

        public String getCount() {
            return count;
        }

        public List<FoodSearchItem> getList() {
            return list;
        }

        public static class FoodSearchItem implements Serializable {
            private String activitys;
            private String distance_str;
            private String goods_id;
            private String is_open_code;
            private String is_pickup;
            public String merchant_id;
            public String merchant_image;
            public String merchant_name;
            public String merchant_star;
            public String min_consume;
            private String only_self_delivery;
            private String signature_goods;
            public String status;
            private String year_sales;
            /**
             * class_id, cod_max, delivery_fee, goods_image, goods_name, label_img, promotion_price
             * and ready_food_minute_text have no getters, so callers read them as public fields;
             * prices stay strings that must be parsed before arithmetic.
             */
            public String class_id;
            public String cod_max;
            public String delivery_fee;
            public String goods_image;
            public String goods_name;
            public String label_img;
            public String promotion_price;
            public String ready_food_minute_text;

            public String getActivitys() {
                return activitys;
            }

            public String getDistance_str() {
                return distance_str;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getIs_open_code() {
                return is_open_code;
            }

            public String getIs_pickup() {
                return is_pickup;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public String getMerchant_image() {
                return merchant_image;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getMerchant_star() {
                return merchant_star;
            }

            public String getMin_consume() {
                return min_consume;
            }

            public String getOnly_self_delivery() {
                return only_self_delivery;
            }

            public String getSignature_goods() {
                return signature_goods;
            }

            public String getStatus() {
                return status;
            }

            public String getYear_sales() {
                return year_sales;
            }
        }
    }
}
