/*
 * Extends BaseVO with page numbers kept as strings, current_page and last_page, and a DataBean
 * holding two WareHouseListModel lists, data and list. The two lists are separate fields with
 * separate getters, and either may be null.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class WareHouseListResponse extends BaseVO {
    private String current_page;
    private DataBean data;
    private String last_page;

    public String getCurrent_page() {
        return current_page;
    }

    public DataBean getData() {
        return data;
    }

    public String getLast_page() {
        return last_page;
    }

    public static class DataBean implements Serializable {
        private List<WareHouseListModel> data;
        private List<WareHouseListModel> list;

        public List<WareHouseListModel> getData() {
            return data;
        }

        public List<WareHouseListModel> getList() {
            return list;
        }
    }
}
