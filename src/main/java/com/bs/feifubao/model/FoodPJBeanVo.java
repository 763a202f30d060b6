/*
 * Carries one page of reviews. DataBean holds a count, a page marker and a list of ListBean
 * entries. Each entry has reviewer, text, score, reply and a nested list of ImagesList image
 * holders. All fields are private with getters only, so no code in these classes assigns them;
 * values can only be written by reflection.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodPJBeanVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * count and page are strings, not numbers; a caller that compares page against count to
         * decide whether more pages remain must parse both and handle null.
         */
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
            private String avator;
            private String content;
            private String date;
            private String delivery_time;
            /**
             * images may be null when no list was set; getImages returns the field as is, so
             * callers that iterate it must check first.
             */
            private List<ImagesList> images;
            private String member_name;
            private String reply;
            private String rider_type;
            private String scores;

            public String getAvator() {
                return avator;
            }

            public String getContent() {
                return content;
            }

            public String getDate() {
                return date;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public List<ImagesList> getImages() {
                return images;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getReply() {
                return reply;
            }

            public String getRider_type() {
                return rider_type;
            }

            public String getScores() {
                return scores;
            }

            public static class ImagesList implements Serializable {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
