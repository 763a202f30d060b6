/*
 * Response wrapper for a paged food list, with nested holders for cart entries, SKUs, attributes
 * and sale time periods. They are plain public-field classes with no logic, and the response's
 * data field refers only to SpecialFoodList.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.Food;

import java.io.Serializable;
import java.util.List;

public class SpecialFoodListResp extends BaseResp {

    public SpecialFoodList data;

    public static class SpecialFoodList implements Serializable {

        public int count;
        public int page;
        public String specialty_banner_image;
        public List<Food> foods;
        public int is_discount;
    }

    public static class Cart implements Serializable {

        public int num;
        public int pocket;
        public Sku sku;
        public List<Attr> attr_list;
    }

    public static class Sku implements Serializable {

        public String sku_id;
        public String sku_name;
        public String price;
        /**
         * Stock is a long while unlimited_stock is a separate int flag; this class does not
         * combine the two.
         */
        public long stock;
        public int unlimited_stock;
        public String promote_price;
        public int package_count;
        public String package_fee;
    }

    public static class Attr implements Serializable {
        public String name;
        public List<AttrValue> values;
    }

    public static class AttrValue implements Serializable {
        public String attr_id;
        public String attr_value;
    }


    public static class SaleTime implements Serializable {
        public List<Period> periods;
        public List<String> weekday;
    }

    /**
     * Times are kept as strings; nothing here parses or orders them.
     */
    public static class Period implements Serializable {
        public String end_time;
        public String start_time;
    }
}
