/*
 * Holds a menu list under BaseVO: getData().getList() yields ListBean entries, each just an id and
 * a name as Strings. Either step can return null, so callers must check before iterating.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class LiveMenuVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
