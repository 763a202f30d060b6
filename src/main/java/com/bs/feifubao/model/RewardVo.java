/*
 * Holds a list of titled entries and a page number under data.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class RewardVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;
        /**
         * This is an Integer, so it is null when unset rather than 0, and unboxing it without a
         * check throws.
         */
        private Integer page;

        public List<ListBean> getList() {
            return list;
        }

        public Integer getPage() {
            return page;
        }

        public static class ListBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
