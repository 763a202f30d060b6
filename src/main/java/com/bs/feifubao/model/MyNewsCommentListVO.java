/*
 * Carries a page of the user's news comments grouped by article: DataBean holds the count, the
 * page and a list of ListBeanX articles. Each article has its date, name, image, url and its own
 * list of ListBean comments. Comments are reached in two steps: data.getList() gives an article,
 * then article.getList() gives its comments.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MyNewsCommentListVO extends BaseVO {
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

        public static class ListBeanX implements Serializable {
            private String date;
            private String id;
            private String image;
            /**
             * This list is null when the input has no list for the article, so a loop over it
             * needs a null check first.
             */
            private List<ListBean> list;
            private String name;
            private String url;

            public String getDate() {
                return date;
            }

            public String getId() {
                return id;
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

            public String getUrl() {
                return url;
            }

            /**
             * Has the same shape as the comment type in MyHouseCommentListVO but is a separate
             * class, so one cannot be passed where the other is expected.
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
