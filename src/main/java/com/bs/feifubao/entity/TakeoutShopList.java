/*
 * One shop entry in a shop list: id, status, title, rating, sales, dislike and favourite flags,
 * image, minimum spend, delivery fee, pickup and cash-on-delivery fields, distance, activities and
 * a few Goods previews. Flags and numbers are kept as strings.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TakeoutShopList implements Serializable {

    public String id;

    public String status;

    public String title;

    public String stars;
    public String month_sales;
    public String is_dislike;//是否显示不喜欢菜单
    public String is_fav;//是否收藏

    public String image;

    public String min_consume;

    public String delivery_fee;

    public String only_self_delivery;

    public String is_pickup;

    public String is_cod;

    public String cod_max;

    public String distance;

    /**
     * The element type is left open, so any reader has to cast each entry itself.
     */
    public List<?> activities;

    public List<Goods> goods_list;

    public static class Goods implements Serializable {
        public String id;
        public String title;
        public String title_en;
        public String image;
        public String stars;
        public String min_buy;
        public String max_buy;
        public String price;
        public String promote_price;
        public String sales;
        public String signature;
    }
}
