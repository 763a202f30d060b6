/*
 * Response of saved search entries; data holds a list whose items carry an id and a keyword
 * string.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchLogVO extends BaseVO {


    public DataBean data;

    public static class DataBean implements Serializable {
        public ArrayList<ListBean> list;

        public static class ListBean implements Serializable {
            public String id, keyword;
        }
    }

}
