/*
 * Carries a page of the user's food comments: DataBean has the count and the page as strings and a
 * list of ListBean entries. Each entry holds the content, date, scores, name, image, images and
 * reply text.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MyFoodCommentListVO extends BaseVO {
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
            private String content;
            private String dataid;
            private String date;
            /**
             * image and images are separate fields, and images is one string rather than a list,
             * so several pictures would have to be split out of it by whoever reads it.
             */
            private String image;
            private String images;
            private String name;
            private String reply_content;
            /**
             * scores is a string; a caller parses it before use, and null means the key was
             * absent.
             */
            private String scores;

            public String getContent() {
                return content;
            }

            public String getDataid() {
                return dataid;
            }

            public String getDate() {
                return date;
            }

            public String getImage() {
                return image;
            }

            public String getImages() {
                return images;
            }

            public String getName() {
                return name;
            }

            public String getReply_content() {
                return reply_content;
            }

            public String getScores() {
                return scores;
            }
        }
    }
}
