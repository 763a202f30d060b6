/*
 * Holds the reply to an order-creation call: the inherited BaseVO part plus one DataBean with the
 * order id, trade number, cash-on-delivery flag and amount to pay.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class FoodOrderCreateVo extends BaseVO {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * is_cod and need_pay are private with getters only, so outside code can read but not
         * assign them, while order_id and out_trade_no are also public fields.
         */
        private String is_cod;
        private String need_pay;
        public String order_id;
        public String out_trade_no;

        public String getIs_cod() {
            return is_cod;
        }

        public String getNeed_pay() {
            return need_pay;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
