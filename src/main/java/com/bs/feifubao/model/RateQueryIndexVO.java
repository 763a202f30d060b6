/*
 * Models a rate response with cny, php and rate values as text and a more_desc note. It also holds
 * a list of currencies, each with an id, a name and an image, and a list of place entries with a
 * name, class name, address, contact, tel, business text and image. Everything is read through
 * getters only. Numbers stay strings, so any conversion, such as multiplying an amount by rate,
 * happens outside this class.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class RateQueryIndexVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * cny and php are separate strings beside rate, and nothing here checks that they agree
         * with it.
         */
        private String cny;
        private List<CurrencyListBean> currency_list;
        private List<ListBean> list;
        private String more_desc;
        private String php;
        private String rate;

        public String getCny() {
            return cny;
        }

        public List<CurrencyListBean> getCurrency_list() {
            return currency_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMore_desc() {
            return more_desc;
        }

        public String getPhp() {
            return php;
        }

        public String getRate() {
            return rate;
        }

        public static class CurrencyListBean implements Serializable {
            private String currency;
            private String id;
            private String image;

            public String getCurrency() {
                return currency;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * An entry has no id field, so entries can be told apart only by their content.
         */
        public static class ListBean implements Serializable {
            private String address;
            private String bussiness;
            private String class_name;
            private String contact;
            private String image;
            private String name;
            private String tel;

            public String getAddress() {
                return address;
            }

            public String getBussiness() {
                return bussiness;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getContact() {
                return contact;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
