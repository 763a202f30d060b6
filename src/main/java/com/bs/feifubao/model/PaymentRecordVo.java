/*
 * Holds one page of payment records under data: count and page as strings and a list of records.
 * Each record has a month, order and trade numbers, a status name with two color strings, price,
 * account, creation time, image, order id and a return flag.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class PaymentRecordVo extends BaseVO {

    public PaymentRecordList data;

    public static class PaymentRecordList implements Serializable {
        public String count;
        public String page;
        public List<PaymentRecord> list;
    }

    public static class PaymentRecord implements Serializable {

        public String month;
        public String order_no;
        public String order_status;
        public String status_name;
        public String status_bgcolor;
        public String status_textcolor;
        public String price;
        public String account_number;
        public String out_trade_no;
        public String create_time;
        public String image;
        public String order_id;
        public String is_return;
    }
}
