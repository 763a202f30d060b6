/*
 * Carries a page of collected news items: DataBean holds the count and the page as strings, plus a
 * list of ListBean entries with name, description, image, date, click count and url.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MyNewsCollectionVo extends BaseVO {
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

        public static class ListBean implements Serializable {
            /**
             * click is a string, so a caller that sorts by it must parse it first; as text, "9"
             * sorts after "10".
             */
            private String click;
            private String dataid;
            private String date;
            private String description;
            private String id;
            private String image;
            private String name;
            /**
             * url is kept as given; nothing here checks or builds it.
             */
            private String url;

            public String getClick() {
                return click;
            }

            public String getDataid() {
                return dataid;
            }

            public String getDate() {
                return date;
            }

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
