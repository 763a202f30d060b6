package com.bs.feifubao.model;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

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
            private JsonObject params;
            private String title;

            /** The tab's query parameters (e.g. "type"); empty when the tab has none. */
            public JSONObject getParams() {
                try {
                    return params == null ? new JSONObject() : new JSONObject(params.toString());
                } catch (JSONException e) {
                    return new JSONObject();
                }
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
