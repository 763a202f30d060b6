/*
 * Carries a page of saved addresses: DataBean holds the count, the page number and a list of
 * ListBean entries, each with a title, the address text and coordinates.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MyAddressVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * count and page are primitive ints, so a missing key reads as 0 rather than null; the
         * other collection models in this package keep them as strings.
         */
        private int count;
        private List<ListBean> list;
        private int page;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getPage() {
            return page;
        }

        public static class ListBean implements Serializable {
            private String address;
            private String id;
            /**
             * lat and lng are strings, so a caller must parse them, for example "11.55" to 11.55,
             * before using them as numbers.
             */
            private String lat;
            private String lng;
            private String title;

            public String getAddress() {
                return address;
            }

            public String getId() {
                return id;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
