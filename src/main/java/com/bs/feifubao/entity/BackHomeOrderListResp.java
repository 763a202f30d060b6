/*
 * Response for a list of back-home orders, with total and page counts as strings. Each order has a
 * pay amount, a creation time and a type code.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class BackHomeOrderListResp extends BaseResp {
    public BackHomeOrderList data;

    public static class BackHomeOrderList implements Serializable {
        public List<BackHomeOrder> data;
        public String total_count;
        public String page_count;
    }

    public static class BackHomeOrder implements Serializable {
        public String pay_money;
        public String create_time;
        public String type; // UPPER（升级商家）  , GOLD（回家广告） GENERAL（保证金充值）
    }
}
