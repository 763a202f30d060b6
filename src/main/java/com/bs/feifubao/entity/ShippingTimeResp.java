/*
 * Response wrapper whose data holds a list of shipping time options, each with display strings and
 * a select flag.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class ShippingTimeResp extends BaseResp {
    public ShippingTimeList data;

    public static class ShippingTimeList implements Serializable {

        public List<ShippingTime> list;


    }

    public static class ShippingTime implements Serializable {

        public String type;
        public String type_name;
        public String type_name_display;
        public String shipping_time;
        public String fastigium_str;
        public String shipping_fee_desc;
        public String shipping_time_display;
        /**
         * Starts false on each new option; only code outside this class changes it.
         */
        public boolean select = false;

    }
}
