package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class PayOrderVO extends BaseVO {
    public PayOrder data;

    public static class DataBean implements Serializable {
    }

    public static class PayOrder implements Serializable {
        public List<PayOrderRow> list;
        public String order_id;
        public String order_status;
        public String out_trade_no;
        public String refund_remark;
        public String status_color;
        public String status_image;
        public String status_name;
    }

    /**
     * One row of the result page: type "0" is a title with a coloured value (content,
     * content_color), type "1" a title with pictures (images, a JSON array of urls).
     */
    public static class PayOrderRow implements Serializable {
        public String type;
        public String title;
        public String content;
        public String content_color;
        public String images;
    }
}
