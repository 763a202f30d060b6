/*
 * Response extending BaseResp whose data, PublicParams, bundles app-wide settings: several URL
 * strings, category and balance type lists, house and job advertisement lists, a user protocol
 * string and string arrays of rider tags, merchant refuse reasons and hot keywords. Every nested
 * type is a static Serializable class, so each can be created on its own without an enclosing
 * response.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class PublicParamsResp extends BaseResp {

    public PublicParams data;

    public static class BalanceType implements Serializable {
        public String id;
        public String name;
    }

    public static class ClassListBean implements Serializable {
        public String id;
        public String name;
        public String image;
    }

    /**
     * JobDetailAdv carries the same advertisement fields as JobAdv and HouseAdv except adv_id.
     */
    public static class JobDetailAdv implements Serializable {
        public String adv_class;
        public String adv_image;
        public String adv_title;
        public String adv_url;
    }

    /**
     * JobAdv and HouseAdv have identical fields but stay separate types, so a list of one cannot
     * hold the other.
     */
    public static class JobAdv implements Serializable {
        public String adv_class;
        public String adv_image;
        public String adv_url;
        public String adv_id;
        public String adv_title;
    }

    public static class HouseAdv implements Serializable {
        public String adv_class;
        public String adv_image;
        public String adv_url;
        public String adv_id;
        public String adv_title;
    }

    public static class PublicParams implements Serializable {

        public String coupon_url;
        public String jointakeout_url;
        public String express_package_url;
        public String express_sea_air_url;
        public List<ClassListBean> class_lists;
        public List<HouseAdv> house_adv;
        public List<JobAdv> joblist_adv;
        public List<JobDetailAdv> jobdetail_adv;
        public List<BalanceType> balance_types;
        /**
         * Plain String arrays rather than lists, like takeout_hot_keywords below; they are null
         * until assigned.
         */
        public String[] rider_tags;
        public String[] merchant_refuse_reasons;
        public String merchant_refuse_title;
        public String user_protocol;
        public String[] takeout_hot_keywords;
    }
}
