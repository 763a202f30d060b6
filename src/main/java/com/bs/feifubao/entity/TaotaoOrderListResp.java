/*
 * Response model for a paged list of TaotaoOrder records, placed next to the inherited BaseResp
 * fields.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TaotaoOrderListResp extends BaseResp {

    public OrderList data;

    public static class OrderList implements Serializable{

        public int total;
        public int per_page;
        public String current_page;
        /**
         * page and count are Strings here, unlike total and per_page, so parse them before
         * comparing.
         */
        public String page;
        public String count;
        public int tipStatus;
        public List<TaotaoOrder> data;

    }
}
