/*
 * Describes a page of orders. Data holds the list of Order records and a page marker. Each Order
 * carries display fields, a list of Goods lines and two lists of Operations actions. Nearly every
 * field is public and read directly; only the two detail-URL fields are private and reached
 * through their getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodOrderListVo extends BaseVO {
    public Data data;

    public static class Goods implements Serializable {
        public String goods_name;
        public String picture;
    }

    public static class Operations implements Serializable {
        public String bgcolor;
        public String fm_color;
        public String name;
        public String op_id;
        public String out_trade_no;
        public String pop_tips;
        public String tips;
        public String txcolor;
    }

    public static class Order implements Serializable {
        /**
         * operations and more_operations share the Operations type, so the same kind of action
         * record can sit in either list; getOperations returns this list itself, null included.
         */
        public List<Operations> operations;
        private String order_detail_url;
        private String order_detail_url_type;
        public String cancel_order_status_text;
        public String create_time;
        public String goods_count;
        public List<Goods> goods_list;
        public String is_cod;
        public String merchant_id;
        public String merchant_image;
        public String merchant_name;
        public List<Operations> more_operations;
        public String order_id;
        public String order_money;
        public String order_type_str;
        public String out_trade_no;
        public String package_code;
        public String pickup;
        /**
         * seconds_remain, goods_count and order_money are strings, so a caller must parse them and
         * handle null or non-numeric text before any arithmetic.
         */
        public String seconds_remain;
        public String status_color;
        public String status_text;
        public String type;

        public List<Operations> getOperations() {
            return operations;
        }

        public String getOrder_detail_url() {
            return order_detail_url;
        }

        public String getOrder_detail_url_type() {
            return order_detail_url_type;
        }
    }

    public static class Data implements Serializable {
        public List<Order> list;
        public String page;
    }
}
