package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class OverListVO extends BaseVO {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        private String count;
        private List<DataBean> list;
        private List<DataTabBean> tabs;

        public String getCount() {
            return count;
        }

        public List<DataBean> getList() {
            return list;
        }

        public List<DataTabBean> getTabs() {
            return tabs;
        }

        public static class DataBean implements Serializable {
        }

        public static class DataTabBean implements Serializable {
            private String params;
            private String title;

            public String getParams() {
                return params;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
