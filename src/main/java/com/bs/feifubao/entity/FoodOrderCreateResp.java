/*
 * Response for a created order. Its data holds the trade number, order id, remaining seconds,
 * order money, balance and payment flags as strings, plus an order detail URL and its URL type.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class FoodOrderCreateResp extends BaseResp {

    public FoodOrderCreate data;

    public static class FoodOrderCreate implements Serializable {
        /**
         * Only the two order-detail fields have accessors, and they stay public, so every field
         * here can also be read and written directly.
         */
        public String order_detail_url;

        public String out_trade_no;
        public String order_id;
        public String seconds_remain;
        public String order_money;
        public String balance;
        public String is_cod;
        public String need_pay;
        public String order_detail_url_type;

        public String getOrder_detail_url() {
            return order_detail_url;
        }

        public void setOrder_detail_url(String order_detail_url) {
            this.order_detail_url = order_detail_url;
        }

        public String getOrder_detail_url_type() {
            return order_detail_url_type;
        }

        public void setOrder_detail_url_type(String order_detail_url_type) {
            this.order_detail_url_type = order_detail_url_type;
        }
    }
}
