/*
 * Response for a campaign home page. banner, capsule and shop are three lists of the same Adv
 * type. Each Adv may carry ShopAdv items with an id, name, price and image.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CampaignIndexResp extends BaseResp{

    public CampaignIndex data;

    public static class CampaignIndex implements Serializable {
        public List<Adv> banner;//广告轮播
        public List<Adv> capsule;//商品分类
        public List<Adv> shop;//专区商品
    }

    public static class Adv implements Serializable {
        public String _FDCTM_;//高级用法 甩卖等页面任务倒计时的时间需要
        /**
         * adv_id is an int, while the other ad fields are strings.
         */
        public int adv_id;
        public String adv_title;
        public String adv_key_word;
        public String adv_image;
        public String adv_url;
        public String adv_class;
        public String adv_bgcolor;//背景色
        public String adv_business_type;
        public List<ShopAdv> items;
    }

    public static class ShopAdv implements Serializable {
        public String _FDCTM_;//高级用法 甩卖等页面任务倒计时的时间需要
        public int id;
        public String name;
        public String price;
        public String img;
    }
}
