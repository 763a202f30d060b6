/*
 * Extends BaseVO with a list of visa orders. The top DataBean holds a count string and a list of
 * DataBeanList orders. Each order carries its ids and order_no, an int order_status, status and
 * payment texts, a list of OperationsBean actions, a list of VisaItem lines, and earnest and tail
 * sub-orders. OperationsBean and VisaItem are nested in VisaOrderVO itself rather than in
 * DataBeanList. Every type has getters only, so its values are set by deserialization or
 * reflection.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class VisaOrderVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One order in the list. Its getters return the stored values and lists as they are, so a list
     * that was never set comes back null rather than empty.
     */
    public static class DataBeanList implements Serializable {
        private EarnestOrderBean earnest_order;
        private String id;
        private String is_new;
        private List<OperationsBean> operations;
        private String order_no;
        /**
         * The only int field in an order; the other status values, such as status_name and
         * status_color, are strings.
         */
        private int order_status;
        private String paid_desc;
        private String status_color;
        private String status_name;
        private TailOrderBean tail_order;
        private String topay_desc;
        private String topay_money;
        private String topay_order_id;
        private String visa_id;
        private List<VisaItem> visa_order_extexd;
        private String visa_type_name;

        public EarnestOrderBean getEarnest_order() {
            return earnest_order;
        }

        public String getId() {
            return id;
        }

        public String getIs_new() {
            return is_new;
        }

        public List<OperationsBean> getOperations() {
            return operations;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getPaid_desc() {
            return paid_desc;
        }

        public String getStatus_color() {
            return status_color;
        }

        public String getStatus_name() {
            return status_name;
        }

        public TailOrderBean getTail_order() {
            return tail_order;
        }

        public String getTopay_desc() {
            return topay_desc;
        }

        public String getTopay_money() {
            return topay_money;
        }

        public String getTopay_order_id() {
            return topay_order_id;
        }

        public String getVisa_id() {
            return visa_id;
        }

        public List<VisaItem> getVisa_order_extexd() {
            return visa_order_extexd;
        }

        public String getVisa_type_name() {
            return visa_type_name;
        }

        /**
         * EarnestOrderBean and TailOrderBean have the same two fields but are separate types, so
         * one cannot be passed where the other is expected.
         */
        public static class EarnestOrderBean implements Serializable {
            private String address;
            private String shipping_time;

            public String getAddress() {
                return address;
            }

            public String getShipping_time() {
                return shipping_time;
            }
        }

        public static class TailOrderBean implements Serializable {
            private String address;
            private String shipping_time;

            public String getAddress() {
                return address;
            }

            public String getShipping_time() {
                return shipping_time;
            }
        }
    }

    /**
     * Each action has a name, an op_id, and bgcolor and txcolor strings; the strings are returned
     * as stored, and no color parsing happens here.
     */
    public static class OperationsBean implements Serializable {
        private String bgcolor;
        private String name;
        private String op_id;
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

        public String getTxcolor() {
            return txcolor;
        }
    }

    /**
     * One line of an order: earnest_money, number and visa_type_name, all kept as strings.
     */
    public static class VisaItem implements Serializable {
        private String earnest_money;
        private String number;
        private String visa_type_name;

        public String getEarnest_money() {
            return earnest_money;
        }

        public String getNumber() {
            return number;
        }

        public String getVisa_type_name() {
            return visa_type_name;
        }
    }

    /**
     * Declared after DataBeanList, which Java allows for nested types. count is a string held
     * apart from the list, so nothing here ties it to the list size.
     */
    public static class DataBean implements Serializable {
        private String count;
        private List<DataBeanList> list;

        public String getCount() {
            return count;
        }

        public List<DataBeanList> getList() {
            return list;
        }
    }
}
