/*
 * Response extending BaseResp whose data is one page of Food results with a count, a page number
 * and a banner image. The other nested types form a separate tree that SearchFoodList does not
 * reference: a Cart holds one Sku and a list of Attr, each Attr holds AttrValue entries, and a
 * SaleTime holds weekday strings and Period time ranges.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.Food;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索商品page
 */
public class SearchFoodListResp extends BaseResp {

    public SearchFoodList data;

    public static class SearchFoodList implements Serializable {
        public int count;
        public int page;
        public String specialty_banner_image;
        public List<Food> list;

    }

    public static class Cart implements Serializable {
        public int pocket;
        public int num;
        public Sku sku;
        public List<Attr> attr_list;
    }

    public static class Attr implements Serializable {
        public String name;
        public List<AttrValue> values;
    }

    public static class AttrValue implements Serializable {
        public String attr_id;
        public String attr_value;
    }

    /**
     * Stock is a long while prices and the package fee are Strings; unlimited_stock is an int flag
     * beside it.
     */
    public static class Sku implements Serializable {
        public String sku_id;
        public int package_count;
        public String package_fee;
        public int unlimited_stock;
        public long stock;
        public String sku_name;
        public String price;
        public String promote_price;
    }

    public static class SaleTime implements Serializable {
        public List<String> weekday;
        public List<Period> periods;
    }

    /**
     * Start and end times are kept as raw Strings with no parsing here.
     */
    public static class Period implements Serializable {
        public String start_time;
        public String end_time;
    }

}
