/*
 * Wraps one page of same-city runner orders: the data object holds the paging values and the list
 * of order entries.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

/**
 * 同城跑腿 订单
 */
public class SameCityRunnerOrderVO extends BaseVO {


    public ListBean data;


    public static class ListBean implements Serializable {
        /**
         * current_page: 当前页码
         * per_page: 每页条数
         * total: 数据总条数
         */
        public String current_page;
        /**
         * current_page is a String while per_page and total are ints, so paging arithmetic must
         * parse current_page first.
         */
        public int per_page;
        public int total;
        public String page;
        public String count;
        public List<SameCityRunnerOrder> data;

        public String service_tencent_im_id;


    }
}
