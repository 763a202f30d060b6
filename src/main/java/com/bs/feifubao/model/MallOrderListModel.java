/*
 * Holds a page of mall orders: the outer object carries a Data wrapper whose list holds
 * MallOrderInfo entries, and each entry has its own OrderGood lines and a Warehouse. The types
 * only hold values. Prices, counts and times are kept as strings, so callers parse them and must
 * expect null for any key absent from the input.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MallOrderListModel extends BaseVO {
    /**
     * This field is public as well as returned by getData, so callers may read or replace it
     * directly; it is null until filled.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * Represents one order. The private fields have no setters, so they are set only through
     * reflection, such as deserialization. evaluation_button and order_detail_url are public, so
     * callers can also assign them.
     */
    public static class MallOrderInfo implements Serializable {
        private String code;
        private String createtime_text;
        private String goods_count;
        private String id;
        private List<OperationBean> operations;
        private List<OrderGood> order_goods;
        private String pay_diff_price;
        private String pay_price;
        private String pay_type;
        private String pay_type_text;
        /**
         * remain_time and remain_time_text are separate strings, and nothing here derives the text
         * from the number.
         */
        private String remain_time;
        private String remain_time_text;
        private String status;
        private String status_text;
        private Warehouse warehouse;
        public OperationBean evaluation_button;
        public String order_detail_url;

        public String getCode() {
            return code;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
         * this order.
         */
        public List<OperationBean> getOperations() {
            return operations;
        }

        public List<OrderGood> getOrder_goods() {
            return order_goods;
        }

        public String getPay_diff_price() {
            return pay_diff_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public String getRemain_time() {
            return remain_time;
        }

        public String getRemain_time_text() {
            return remain_time_text;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public Warehouse getWarehouse() {
            return warehouse;
        }

        public static class Warehouse implements Serializable {
            private String id;
            private String logo;
            private String show_name;

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getShow_name() {
                return show_name;
            }
        }
    }

    /**
     * is_change_purchase is a primitive int, so it reads 0 when absent, whereas the String fields
     * read null.
     */
    public static class OrderGood implements Serializable {
        private String attributes;
        private String order_price;
        private String product_price;
        private String quantity;
        private String title;
        public String cooperation_model;
        public String image;
        public int is_change_purchase;

        public String getAttributes() {
            return attributes;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Data holds a second field that is also named data, so the orders are reached as
     * model.getData().getData().
     */
    public static class Data implements Serializable {
        public List<MallOrderInfo> data;

        public List<MallOrderInfo> getData() {
            return data;
        }
    }
}
