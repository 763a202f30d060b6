/*
 * Groups settings a food screen reads: category entries (ClassListBean id and name), advertising
 * banners (JobListAdvBean), and single strings for coupon, join and protocol links, rider tags and
 * hot search keywords. Every field is private and exposed by a getter only. Each getter returns
 * the stored reference unchanged, so null stays null.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class FoodPublicParamsVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ClassListBean> class_lists;
        private String coupon_url;
        private List<JobListAdvBean> joblist_adv;
        private String jointakeout_url;
        /**
         * rider_tags and takeout_hot_keywords are single strings rather than lists; any splitting
         * into several tags or keywords is left to the caller.
         */
        private String rider_tags;
        private String takeout_hot_keywords;
        private String user_protocol;

        public List<ClassListBean> getClass_lists() {
            return class_lists;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public List<JobListAdvBean> getJoblist_adv() {
            return joblist_adv;
        }

        public String getJointakeout_url() {
            return jointakeout_url;
        }

        public String getRider_tags() {
            return rider_tags;
        }

        public String getTakeout_hot_keywords() {
            return takeout_hot_keywords;
        }

        public String getUser_protocol() {
            return user_protocol;
        }

        public static class ClassListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Each banner keeps its id, class, image, title and link as text; nothing here checks that
         * adv_url is a well-formed link.
         */
        public static class JobListAdvBean implements Serializable {
            private String adv_class;
            private String adv_id;
            private String adv_image;
            private String adv_title;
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

            public String getAdv_title() {
                return adv_title;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }
    }
}
