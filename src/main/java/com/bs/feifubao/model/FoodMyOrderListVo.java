/*
 * Models entries of an order list. Nested under DataBean, each ListBean is one order with its
 * merchant, money, status text and colour, a goods list and a list of operations. Only
 * merchant_id, merchant_name, order_id and out_trade_no have setters; the other fields are read
 * through getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodMyOrderListVo extends BaseVO {
    public static class DataBean implements Serializable {
        /**
         * One order row; its fields stay null unless set through the four setters or filled by
         * reflection.
         */
        public static class ListBean implements Serializable {
            private String create_time;
            private String goods_count;
            private List<GoodsListBean> goods_list;
            /**
             * is_cod is a string flag, so tests on it compare text.
             */
            private String is_cod;
            private String merchant_id;
            private String merchant_image;
            private String merchant_name;
            /**
             * Each OperationsBean carries a name, an op_id, two colours and its own out_trade_no,
             * separate from the order's field.
             */
            private List<OperationsBean> operations;
            private String order_id;
            /**
             * order_money is a string, so totals across orders need each value parsed; 12.5 and
             * 7.5 sum to 20.0, while joining the strings gives "12.57.5".
             */
            private String order_money;
            private String package_code;
            private String status_color;
            private String status_text;
            private String type;
            private String out_trade_no;

            public String getCreate_time() {
                return create_time;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public String getIs_cod() {
                return is_cod;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            /**
             * The four setters store their argument unchanged, with no null or format check.
             */
            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getMerchant_image() {
                return merchant_image;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public List<OperationsBean> getOperations() {
                return operations;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_money() {
                return order_money;
            }

            public String getPackage_code() {
                return package_code;
            }

            public String getStatus_color() {
                return status_color;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getType() {
                return type;
            }

            public void setOut_trade_no(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }

            /**
             * One goods line with a name, an sku name and num. num is a string count, so summing
             * needs parsing; for example, "2" and "3" give 5.
             */
            public static class GoodsListBean implements Serializable {
                private String goods_name;
                private String num;
                private String sku_name;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getNum() {
                    return num;
                }

                public String getSku_name() {
                    return sku_name;
                }
            }

            /**
             * bgcolor and txcolor are plain strings used as given; nothing here checks their
             * format.
             */
            public static class OperationsBean implements Serializable {
                private String bgcolor;
                private String name;
                private String op_id;
                private String out_trade_no;
                private String txcolor;

                public String getBgcolor() {
                    return bgcolor;
                }

                public String getName() {
                    return name;
                }

                public String getOp_id() {
                    return op_id;
                }

                public String getOut_trade_no() {
                    return out_trade_no;
                }

                public String getTxcolor() {
                    return txcolor;
                }
            }
        }
    }
}
