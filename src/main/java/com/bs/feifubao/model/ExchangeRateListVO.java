/*
 * Models a currency listing: the BaseVO response holds a DataBean whose list has one ListBean per
 * entry. Each entry has a currency and a to_currency, a value for each, and an image.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ExchangeRateListVO extends BaseVO {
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
            private String currency;
            private String image;
            private String to_currency;
            /**
             * value and to_value are strings; nothing here parses or relates them, so any
             * conversion is done by the caller after parsing.
             */
            private String to_value;
            private String value;

            public String getCurrency() {
                return currency;
            }

            public String getImage() {
                return image;
            }

            public String getTo_currency() {
                return to_currency;
            }

            public String getTo_value() {
                return to_value;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
