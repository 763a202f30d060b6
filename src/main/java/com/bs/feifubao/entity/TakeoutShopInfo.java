/*
 * Full detail of one takeout shop as carried by TakeoutShopInfoResp: identity, images and
 * licences, contact and location, delivery and fee texts, sales counts, ratings split by aspect,
 * flags kept as strings, activities, reduction rules, and share and exchange data. Goods are
 * grouped into Category entries. Each category has its own goods list, goods count and pager, plus
 * a client-side selection flag. TakeoutActivity turns a type code into a Chinese label, and
 * FoodsPointsMsg holds a title with detail text.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.BalanceExchange;
import com.bs.feifubao.model.DfeePromotionInfo;
import com.bs.feifubao.model.ShareParamsModel;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖商家详情
 */

public class TakeoutShopInfo implements Serializable {
    public String id;
    public String title;
    public String status;
    public String image;
    public List<String> licences_images;
    public List<String> images;
    public String phone;
    public String delivery_fee;
    public String stars_text;
    public String address;
    public String group_buy_store_url;//团购链接
    public boolean is_show_group_buy;
    public String month_sales;//月销量
    public String year_sales;//年销量
    public String month_sales_text;
    public String dispatch_text;
    public String delivery_price;
    public String delivery_note;
    public String is_popup_delivery_note;
    public String stars;
    public String lon;
    public String lat;
    public String is_favor;
    public String is_blocklist;
    public String merchant_im_uid;
    public String cod_str;//货到付款
    public String coupon_url;
    public String is_open_cod;
    public String cod_max;
    public List<String> merchant_tag;
    public String only_self_delivery;
    public List<TakeoutActivity> activities;
    public List<Category> categories;
    public List<FullReductionDiscount> manjian_rules;
    /**
     * Held as Integer values, unlike the string ids used elsewhere in this class.
     */
    public List<Integer> required_goods;
    public BalanceExchange balance_exchange;
    public DfeePromotionInfo dfee_promotion_info;
    public ShareParamsModel share_params;
    public String specialty_banner_image;
    public Applet applet;
    public String shop_notice;
    public String wechat;
    public String ready_food_text;
    public String dispatch_time_text;
    public String dispatch_points;
    public String general_points;
    public String foods_points;
    public String taste_points;
    public String pack_points;
    public FoodsPointsMsg foodsPoints_msg;

    public static class Category implements Serializable {
        public String id;
        public String title;
        /**
         * Client-side selection flag, false on every new instance, kept beside the received
         * category fields.
         */
        public boolean isSelected = false;
        public String is_virtual;
        public int goods_num;
        public List<TakeoutGoods> goods_list;
        /**
         * This pager belongs to the category's own goods_list, not to the shop as a whole.
         */
        public Pager pager;

    }

    public static class TakeoutActivity implements Serializable {
        public String type;
        public String title;

        /**
         * @return 活动名称
         */
        public String getTypeName() {
            // Codes "1" to "5" each return their own label. Any other code, such as "6" or "",
            // returns the default label. A null type throws NullPointerException, as any switch on
            // a null String does.
            switch (type) {
                case "1":
                    return "满减";
                case "2":
                    return "新客";
                case "3":
                    return "特价";
                case "4":
                    return "返券";
                case "5":
                    return "满赠";
                default:
                    return "滿減";
            }
        }
    }

    //营养信息
    public static class FoodsPointsMsg implements Serializable {
        public String title;
        public String det;
    }
}
