/*
 * Response after a takeout order is placed. data gives the order id, order number, status codes
 * and status text, plus the shop's id, title and logo. It also gives a detail URL with its URL
 * type. The int type and the string statuses are kept as received.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * 外卖下单成功数据返回
 */

public class TakeoutOrderActiveResp extends BaseResp {

    public DataBean data;

    public static class DataBean implements Serializable{
        public int type;
        public String order_id;
        public String order_no;
        public String order_status;
        public String shipping_status;
        public String status_text;
        public Shop shop;
        public String order_detail_url;
        public String order_detail_url_type;

    }

    public static class Shop implements Serializable{
        public String id;
        public String title;
        public String logo;
    }
}
