/*
 * Holds a paged list of score exchange entries. DataBean carries the paging ints and the list;
 * ListBean carries each entry's texts.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ScoreExchangeListVO extends BaseVO {
    public DataBean data;

    public static class DataBean implements Serializable {
        public int total, per_page, current_page, page, count;
        public List<ListBean> data;
    }


    public static class ListBean implements Serializable {

        /**
         * Every entry value, amounts included, is a String, so any numeric use needs parsing
         * first.
         */
        public String id, score, value_text, unit,unit_two, exchange_text, exchange_detail_text, use_limit_text, status, update_text, at_least,time_text,money;
    }

}
