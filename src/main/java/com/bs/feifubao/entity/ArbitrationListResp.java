/*
 * Response for a paged list of appeals. data wraps the paging values and the appeal list. Each
 * Arbitration carries buyer, order and appeal details plus the operations offered for it.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class ArbitrationListResp extends BaseResp{
    public ArbitrationList data;

    public static class ArbitrationList implements Serializable{
        /**
         * Paging values mix types: current_page, count and page are strings, while per_page and
         * total are ints.
         */
        public String current_page;
        public String count;
        public String page;
        public int per_page;
        public int total;
        /**
         * The inner list is also named data, so the appeals sit at data.data.
         */
        public List<Arbitration> data;
    }
    public static class Arbitration implements Serializable{
        public String buyer_name;
        public String buyer_mobile;
        public String buyer_lon;
        public String buyer_lat;
        public String buyer_address;
        public String user_head;
        public String buyer_door_no;
        public String order_id;
        public String order_no;
        public String pay_money;
        public String user_name;
        public String goods_cover;
        public String create_time_text;
        public int complain_type;//申诉类型
        public String goods_name;
        public String guarantee_money;//申诉金额
        public String create_time;
        public String status_text;//订单状态
        public String status_color;
        public int complain_status;//申诉状态 1-进行中 2-商家取消 3-买家取消 4-已收货 5-超时未收货
        public List<Operate> operations;
    }
}
