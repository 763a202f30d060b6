/*
 * Extends BaseVO with a page of wallet records: a count string, a can_withdraw string and a list
 * of DataBean entries. Each entry holds eight public strings, such as show_money, show_status and
 * show_time, which are read and written directly with no accessors.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class WalletListVO extends BaseVO {
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        private String count;
        private List<DataBean> list;
        public String can_withdraw;

        public String getCount() {
            return count;
        }

        public List<DataBean> getList() {
            return list;
        }

        public static class DataBean implements Serializable {
            public String get_detail_key;
            public String get_detail_value;
            public String show_money;
            public String show_status;
            public String show_status_color;
            public String show_time;
            public String show_type;
            public String type;
        }
    }
}
