/*
 * Models a list response made of a count kept as text, a list of entries and a list of tabs. Each
 * entry carries a type name, a description, money and a balance as strings. Each tab carries a
 * title and a TabParams map. Because TabParams extends HashMap, a tab's params can hold any keys,
 * and optString turns any value into text without the caller checking its type.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class OverListVO extends BaseVO {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        /**
         * The count is a string, not a number, so a caller that wants a number has to parse it.
         */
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
            private String type_name;
            private String desc;
            private String money;
            private String balance;

            public String getType_name() {
                return type_name;
            }

            public String getDesc() {
                return desc;
            }

            public String getMoney() {
                return money;
            }

            public String getBalance() {
                return balance;
            }
        }

        public static class DataTabBean implements Serializable {
            /**
             * This stays null unless set, so call optString only on a non-null map.
             */
            private TabParams params;
            private String title;

            public TabParams getParams() {
                return params;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * The request parameters of a tab, a JSON object read as a map; optString gives a value as
         * text, or "" when the key is absent.
         */
        public static class TabParams extends HashMap<String, Object> {
            public String optString(String key) {
                // get returns null both for a missing key and for a key mapped to null, so both
                // cases give "". Otherwise String.valueOf renders the value: for example, the
                // number 3 becomes "3" and true becomes "true".
                Object value = get(key);
                return value == null ? "" : String.valueOf(value);
            }
        }
    }
}
