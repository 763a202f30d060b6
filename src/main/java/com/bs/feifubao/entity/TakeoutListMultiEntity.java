/*
 * Row model for the takeout home list, handed to a multi-type list adapter through
 * MultiItemEntity. The type string picks the row kind in getItemType. The payload fields beside it
 * hold the row data: banners, merchant, products or shops. The nested Banner, Shop, Product and
 * Merchant types are Serializable and are also used by TakeoutIndexResp.
 */
package com.bs.feifubao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖首页列表实体
 */

public class TakeoutListMultiEntity implements MultiItemEntity {

        public List<Banner> banners;
        public Merchant merchant;
        public List<Product> products;
        public List<Shop> shops;

        public static class Banner implements Serializable{
            public String image;
            public String shop_id;
        }

        public static class Shop implements Serializable{
            public String image;
            public String title;
            public String id;
            public List<?> activities;
        }

        public static class Product implements Serializable{
            public String title;
            public String price;
            public String shop_id;
            public String id;
            public String image;
            public String promotion_price;
        }

        public static class Merchant implements Serializable{
            /**
             * Client-side flags, false by default, kept on each merchant so every row carries its
             * own state beside the received strings.
             */
            public boolean isShowRevokeUnLike;
            public boolean isShowRevokeCollect;
            public boolean isShowMenu;
            public String min_consume;
            public String is_dislike;
            public String delivery_fee_text;
            public String status;
            public String id;
            public String stars;
            public String image;
            public String month_sales;
            public String ready_food_minute_text;
            public String title;
            public String signature_goods;
            public String is_fav;
            public List<?> activities;
            public List<String> coupons;
            public String delivery_fee;
            public String only_self_delivery;
            public String is_pickup;
            public String support_pickup;
            public String is_cod;
            public String cod_str;
            public String cod_max;
            public String city;
            public String support_cod;
            public String is_balance_exchange;
            public String exchange_money;
            public String distance;
            public String support_exchange;
            public String label_img;
            public String shop_cart_count;
         }

    public String title;
    public String subtitle;
    public String type;


    // 1 商品, 2 店铺, 3 横幅, 其余为商家
    @Override
    public int getItemType() {
        // Calling equals on the literal means a null type throws nothing and returns 0. "product"
        // gives 1, "shop" gives 2 and "banner" gives 3. Matching is case-sensitive, so "Product",
        // "" and null all give 0.
        if ("product".equals(type)) {
            return 1;
        } else if ("shop".equals(type)) {
            return 2;
        } else if ("banner".equals(type)) {
            return 3;
        } else {
            return 0;
        }
    }
}
