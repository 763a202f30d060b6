/*
 * Response type pairing one coupon's details with a paged list of goods. DataBean holds a
 * CouponInfo and a GoodsInfo, and GoodsInfo holds paging counters and GoodsInfoData records.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CouponGoodsResp extends BaseResp {


    public DataBean data;



    public static class DataBean implements Serializable {

        public CouponInfo coupon_info;
        public GoodsInfo goods_info;

    }

    public static class CouponInfo implements Serializable {

        public String uid;
        public String coupon_name;
        /**
         * Amounts such as money and at_least are strings, so numeric checks need parsing.
         * Comparing them as text goes wrong, since "9" sorts after "10".
         */
        public String money;
        public String at_least;
        public String during_time;
        public String can_use_money_balance;
        public String coupon_type_name;

    }
    public static class GoodsInfo implements Serializable {

        public int total;
        public int per_page;
        public int current_page;
        public int count;
        public int page;
        public List<GoodsInfoData> data;

    }

    public static class GoodsInfoData implements Serializable {

        public String retail_price;
        public String cover_image;
        public String cooperation_model;
        /**
         * discount_price and discount_price_real are separate strings, and nothing here keeps them
         * in step.
         */
        public String discount_price_real;
        public String id;
        public String goods_name;
        public String discount_price;
        public String goods_desc;
        public String total_sales;

    }
}
