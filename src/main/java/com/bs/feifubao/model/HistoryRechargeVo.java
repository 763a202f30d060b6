/*
 * Lists past recharge entries. DataBean holds a list of DataList records, each naming a supplier,
 * a type, a bill number, an image and an order id, with private fields read through getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class HistoryRechargeVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataList> list;

        public List<DataList> getList() {
            return list;
        }

        public static class DataList implements Serializable {
            /**
             * is_latest is a string flag, not a boolean; a caller picking the newest entry must
             * compare its text, and nothing here ensures that only one entry has it set.
             */
            private String is_latest;
            private String order_id;
            private String supplier_id;
            private String supplier_name;
            private String type_id;
            private String type_name;
            private String bill_num;
            private String image;

            public String getIs_latest() {
                return is_latest;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getSupplier_id() {
                return supplier_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public String getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public String getBill_num() {
                return bill_num;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
