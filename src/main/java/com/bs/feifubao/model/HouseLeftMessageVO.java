/*
 * Wraps a paged list of messages under BaseVO: getData returns DataBeanX, whose own getData
 * returns the DataBean list and getTotal_count the overall count as a String. Each DataBean
 * carries a time, text, poster name and picture, all read-only.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class HouseLeftMessageVO extends BaseVO {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        /**
         * Reached as getData().getData(); the outer step returns null when data is unset, so check
         * it before the inner call.
         */
        private List<DataBean> data;
        private String total_count;

        public List<DataBean> getData() {
            return data;
        }

        public String getTotal_count() {
            return total_count;
        }

        public static class DataBean implements Serializable {
            private String addtime;
            private String content;
            private String user_headimg;
            private String user_name;

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public String getUser_headimg() {
                return user_headimg;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
