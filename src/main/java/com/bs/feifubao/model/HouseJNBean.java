/*
 * Holds a response tree with a code, an optional desc and a DataBean payload whose lists carry
 * advert entries and article items. Callers read code and data through the getters or the public
 * fields, then walk DataBean's list, adv_list, advs and recommend_news. No constructor or setter
 * in these classes assigns the fields, so their values come only from code outside the classes.
 * Every class declared here implements Serializable, so the tree can be serialized as one object
 * graph.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class HouseJNBean implements Serializable {
    public String code;
    public DataBean data;
    private String desc;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public static class DataBean implements Serializable {
        private List<AvdList> adv_list;
        /**
         * count is a String, not a number, so a caller doing arithmetic with it has to parse it
         * and handle null or non-numeric text.
         */
        public String count;
        public List<ListBean> list;
        /**
         * advs and recommend_news have no getters and are read only as public fields;
         * recommend_news reuses ListBean, so its items carry the same fields as list.
         */
        public List<AdvBanner> advs;
        public List<ListBean> recommend_news;

        public List<AvdList> getAdv_list() {
            return adv_list;
        }

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * AvdList entries come back from getAdv_list; all four fields are private and read-only
         * through getters.
         */
        public static class AvdList implements Serializable {
            private String adv_class;
            private String adv_id;
            private String adv_image;
            private String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }

        public static class ListBean implements Serializable {
            private String comment_count;
            public String id;
            public String image;
            /**
             * image_height and image_width are Strings, so sizing code must parse them and handle
             * null.
             */
            private String image_height;
            private String image_width;
            public String title;
            private String up;
            /**
             * hot, summary and url are public with no getters, unlike the private fields above
             * them.
             */
            public String hot;
            public String summary;
            public String url;

            public String getComment_count() {
                return comment_count;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getImage_height() {
                return image_height;
            }

            public String getImage_width() {
                return image_width;
            }

            public String getTitle() {
                return title;
            }

            public String getUp() {
                return up;
            }
        }
    }
}
