/*
 * Response for the takeout index page: data holds advert blocks, a merchant list and a pager. Each
 * Advert carries a title, subtitle, position, type string and its banners, products or shops.
 * These reuse the nested types of TakeoutListMultiEntity.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TakeoutIndexResp extends BaseResp {

    public TakeoutIndex data;

    public static class TakeoutIndex implements Serializable {
        public List<Advert> adverts;
        public List<TakeoutListMultiEntity.Merchant> list;
        public Pager pager;
    }

    public static class Advert implements Serializable {
        public List<TakeoutListMultiEntity.Banner> banners;
        public String title;
        public String subtitle;
        public int pos;
        public String type;
        public List<TakeoutListMultiEntity.Product> products;
        public List<TakeoutListMultiEntity.Shop> shops;
    }
}
