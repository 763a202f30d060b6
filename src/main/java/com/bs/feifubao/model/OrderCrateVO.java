/*
 * Wraps an order record, with its ids, trade number and type flags, as the data field of a BaseVO
 * subtype. The field is public and also has a getter and setter, so both paths reach the same
 * object.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class OrderCrateVO extends BaseVO {
    public Order data;

    public Order getData() {
        return data;
    }

    public void setData(Order data) {
        this.data = data;
    }

    /**
     * The name older screens use for Order; the same record.
     */
    public static class DataBean extends Order {
    }

    /**
     * Only order_id, out_trade_no and mType have accessors; refuse_cod_order_type, type and is_cod
     * are read and written as public fields.
     */
    public static class Order implements Serializable {
        public String order_id;
        public String out_trade_no;
        public String mType;
        public String refuse_cod_order_type;
        public String type;
        public String is_cod;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        /**
         * The accessor names keep the field's lower-case m, as getmType and setmType.
         */
        public String getmType() {
            return mType;
        }

        public void setmType(String mType) {
            this.mType = mType;
        }
    }
}
