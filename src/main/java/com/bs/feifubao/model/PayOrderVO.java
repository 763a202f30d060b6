package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class PayOrderVO extends BaseVO {
    public PayOrder data;

    public static class DataBean implements Serializable {
    }

    public static class PayOrder implements Serializable {
        public List<String> list;
        public String order_id;
        public String order_status;
        public String out_trade_no;
        public String refund_remark;
        public String status_color;
        public String status_image;
        public String status_name;
    }
}
