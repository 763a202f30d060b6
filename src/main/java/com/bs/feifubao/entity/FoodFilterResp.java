/*
 * Response carrying filter options as three lists (class_lists, sort and order_types). Each entry
 * is a Filter that pairs an id string with a display value.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class FoodFilterResp extends BaseResp {

    public FoodFilter data;

    public static class FoodFilter implements Serializable {
        public List<Filter> class_lists;
        public List<Filter> sort;
        public List<Filter> order_types;
    }

    public static class Filter implements Serializable {
        public String id;
        public String value;
    }
}
