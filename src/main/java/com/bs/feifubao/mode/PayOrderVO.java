/*
 * Holds a BaseVO result with one DataBean describing an order: order_id, out_trade_no,
 * order_status with its status_color, status_image and status_name, and a list of strings. Every
 * field has a getter only, so values are read as delivered and stay null when absent.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class PayOrderVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The element type is plain String, so entries carry no structure beyond their text.
         */
        private List<String> list;
        private String order_id;
        private String order_status;
        private String out_trade_no;
        private String status_color;
        private String status_image;
        private String status_name;

        public List<String> getList() {
            return list;
        }

        public String getOrder_id() {
            return order_id;
        }

        /**
         * order_status and status_name are stored independently; nothing here keeps them
         * consistent with each other.
         */
        public String getOrder_status() {
            return order_status;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getStatus_color() {
            return status_color;
        }

        public String getStatus_image() {
            return status_image;
        }

        public String getStatus_name() {
            return status_name;
        }
    }
}
