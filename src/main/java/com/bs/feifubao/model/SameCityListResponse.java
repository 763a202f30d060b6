/*
 * Holds SameCityItem entries under data, with count, page and total kept as strings. Items can
 * come in two lists, data and list. The class does not merge them, so callers choose which one to
 * read.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class SameCityListResponse extends BaseVO {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String count;
        public List<SameCityItem> data;
        private List<SameCityItem> list;
        private String page;
        private String total;

        public String getCount() {
            return count;
        }

        public List<SameCityItem> getData() {
            return data;
        }

        public List<SameCityItem> getList() {
            return list;
        }

        public String getPage() {
            return page;
        }

        public String getTotal() {
            return total;
        }
    }
}
