/*
 * Carries a page of the user's comments grouped by house listing: DataBean holds the count, the
 * page and a list of ListBeanX listings, and each listing holds its own list of ListBean comments.
 * Reading one comment therefore takes two steps: data.getList() gives the listings, then
 * listing.getList() gives that listing's comments.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MyHouseCommentListVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String count;
        private List<ListBeanX> list;
        private String page;

        public String getCount() {
            return count;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public String getPage() {
            return page;
        }

        /**
         * Represents one listing, with its fields kept as strings; its list field is null, not
         * empty, when the input has no comments key.
         */
        public static class ListBeanX implements Serializable {
            private String area;
            private String huxing;
            private String id;
            private String identity;
            private String image;
            private List<ListBean> list;
            private String name;
            private String price;
            private String type;

            public String getArea() {
                return area;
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

            public List<ListBean> getList() {
                return list;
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

            /**
             * Represents one comment under a listing. From outside this class it is named
             * MyHouseCommentListVO.DataBean.ListBeanX.ListBean, and it is a different type from
             * the ListBean classes in the other models.
             */
            public static class ListBean implements Serializable {
                private String content;
                private String date;
                private String image;
                private String name;

                public String getContent() {
                    return content;
                }

                public String getDate() {
                    return date;
                }

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
