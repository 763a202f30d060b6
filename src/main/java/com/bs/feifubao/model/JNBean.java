/*
 * Wraps a DataBean whose news list holds NewsBean articles; unlike most models nearby it does not
 * extend BaseVO, so data is all it carries. Every field is private and read through getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class JNBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<NewsBean> news;

        public List<NewsBean> getNews() {
            return news;
        }

        /**
         * NewsBean values such as view_count and date_time are Strings, so counts and times must
         * be parsed by the caller.
         */
        public static class NewsBean implements Serializable {
            private String article_id;
            private String content;
            private String date_time;
            private String image;
            private String short_title;
            private String title;
            private String type;
            private String view_count;

            public String getArticle_id() {
                return article_id;
            }

            public String getContent() {
                return content;
            }

            public String getDate_time() {
                return date_time;
            }

            public String getImage() {
                return image;
            }

            public String getShort_title() {
                return short_title;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            /**
             * type is the one field with a setter, letting code relabel an article after loading;
             * the change affects this object only.
             */
            public void setType(String type) {
                this.type = type;
            }

            public String getView_count() {
                return view_count;
            }
        }
    }
}
