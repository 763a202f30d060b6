/*
 * Carries a page of collected food entries: DataBean holds the count and the page as strings, plus
 * a list of ListBean entries with name, image, star rating and minimum spend.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MyFoodCollectionVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String count;
        private List<ListBean> list;
        private String page;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPage() {
            return page;
        }

        /**
         * Each entry has both an id and a dataid; the class keeps them apart, and nothing here
         * relates one to the other.
         */
        public static class ListBean implements Serializable {
            private String dataid;
            private String id;
            private String image;
            private String min_consume;
            private String name;
            /**
             * star and min_consume are strings, so a caller parses them before comparing or
             * summing; a missing key leaves null.
             */
            private String star;

            public String getDataid() {
                return dataid;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getMin_consume() {
                return min_consume;
            }

            public String getName() {
                return name;
            }

            public String getStar() {
                return star;
            }
        }
    }
}
