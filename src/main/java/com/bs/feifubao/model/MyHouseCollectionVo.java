/*
 * Carries a page of collected house listings: DataBean holds the count, the page and a list of
 * ListBean entries with name, price, area, type, huxing and image. Most fields are public, so
 * callers may read and assign them without going through getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MyHouseCollectionVo extends BaseVO {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String count;
        public List<ListBean> list;
        /**
         * page is private while count and list are public, so page can be reached only through
         * getPage.
         */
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

        public static class ListBean implements Serializable {
            public String area;
            public String dataid;
            public String date;
            public String huxing;
            /**
             * Unlike the fields around it, id is private, so it can be read only through getId.
             */
            private String id;
            public String identity;
            public String image;
            public String name;
            public String price;
            public String type;
            /**
             * acreage is public and has no getter, so it is read as a field; it is separate from
             * area, and nothing here links the two.
             */
            public String acreage;

            public String getArea() {
                return area;
            }

            public String getDataid() {
                return dataid;
            }

            public String getDate() {
                return date;
            }

            public String getHuxing() {
                return huxing;
            }

            public String getId() {
                return id;
            }

            public String getIdentity() {
                return identity;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getType() {
                return type;
            }
        }
    }
}
