/*
 * Describes one goods item as a shop lists it: prices kept as strings, purchase limits, images,
 * promotion, attribute groups, sku variants and sale-time windows. Attr holds a titled list of
 * AttrValue entries. Sku and AttrValue each keep a selection flag beside their received fields.
 * SaleTime pairs time periods with weekday codes and turns a code into a Chinese day name.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 外卖商品 和 外卖商家商品
 */

public class TakeoutGoods implements Serializable {

    public String stars;
    public String price;
    public String promote_price;
    public int number;
    /**
     * Defaults to "0" rather than null until something assigns it.
     */
    public String goods_cart_count="0";
    public String min_buy;
    public String max_buy;
    public String id;
    public String category_id;
    public String title;
    public String title_en;
    public String image;
    public String thumb;
    public Promotion promotion;
    public String introduction;
    public String is_valid;
    public List<Attr> attrs;
    public List<Sku> skus;
    public String month_sales;
    public String year_sales;
    public String month_sales_text;
    public ArrayList<String> all_images;
    public ArrayList<String> all_thumbs;
    public String signature;
    public String discount_limit;
    public String promotion_info;
    public SaleTime sale_time;

    public class Promotion implements Serializable {
        public String discount;
        public String limit;
        public String discount_lang;
    }

    public class Attr implements Serializable {
        public String title;
        public List<AttrValue> values;
    }

    public class AttrValue implements Serializable {
        public String title;
        public String id;
        /**
         * Selection flag kept beside the received id and title; false on every new instance.
         */
        public boolean valueCheck;
    }

    public class Sku implements Serializable {
        public String price;
        public String package_fee;
        /**
         * Marks the chosen sku; false on every new instance until set.
         */
        public boolean isCheck = false;
        public String title;
        public String promote_price;
        public String id;
        public String stock;
        public int min_stock_alarm;//提前库存警告
        public String unlimited_stock;

        public String package_count;

    }

    public static class SaleTime implements Serializable {
        public List<Period> periods;
        public List<String> weekday;

        /**
         * @param weekday 数字型
         * @return 星期数
         */
        public String getWeekdayName(String weekday) {
            // Codes "1" to "6" map to Monday through Saturday. Any other string, such as "7" or
            // "0", falls to Sunday. A null weekday throws NullPointerException, as any switch on a
            // null String does.
            switch (weekday) {
                case "1":
                    return "周一";
                case "2":
                    return "周二";
                case "3":
                    return "周三";
                case "4":
                    return "周四";
                case "5":
                    return "周五";
                case "6":
                    return "周六";
                default:
                    return "周日";
            }
        }
    }

    public static class Period implements Serializable {
        public String start_time;
        public String end_time;
    }
}
