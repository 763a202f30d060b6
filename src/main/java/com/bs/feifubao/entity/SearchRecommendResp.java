/*
 * Response extending BaseResp whose data is a list of recommendation modules, each with a title,
 * colors, a list_type layout code and a list of GoodsModuleGoods. Each goods entry carries prices
 * as Strings, stock and cart counts as ints, spec attributes, a list of Skus and an OpenTime
 * window with an open flag and start and end time strings. GoodsModuleGoods and Skus both expose
 * hasStock, which tests their int stock against zero.
 */
package com.bs.feifubao.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SearchRecommendResp extends BaseResp {

    public List<SearchRecommend> data;

    public static class SearchRecommend implements Serializable {

        public int id;
        public String title;
        public String _FDCTM_;
        public String bg_color;//背景色
        public int list_type;//list_type: 1:一列,2:左右滑动
        public String font_color;//主标题文字色
        public List<GoodsModuleGoods> list;
    }

    public static class GoodsModuleGoods {
        public String _FDCTM_;
        public int id;//商品id
        public String name;//商品名称
        public String goods_name;
        public String image;//封面图
        public String unit;//单位
        public String discount_price;//折扣价
        public String month_sales;//月销量
        public String year_sales;//年销量
        public int purchase_num;//限购数量0:不限制
        public int stock;
        public int cart_num;//购物车数量
        public int specs_type;//规格类型  1：普通规格 2：自定义spu规格 3文字描述
        public String warehouse_id;//批次id
        /**
         * Each inner list is one row of attribute strings, laid out in the order described for
         * attrGroup below.
         */
        public List<List<String>> attrItems;
        //name,spec1,spec2..specN
        public List<String> attrGroup;
        public List<Skus> skus;
        public OpenTime open_time;
        public String total_sales;
        public String limit_num;

        /**
         * stock is an int, so stock + "" is never empty and the isEmpty check always passes; the
         * result reduces to stock != 0. A negative stock counts as in stock, so -1 gives true and
         * 0 gives false.
         */
        public boolean hasStock() {
            return !TextUtils.isEmpty(stock + "") && !"0".equals(stock + "");
        }
    }

    public static class OpenTime {
        public String is_open;
        public String sc_start_time;
        public String sc_end_time;
    }

    public static class Skus {

        public int id;
        public String keys;
        public String value;
        public int discount_price_percent;
        public String image;
        public String discount_price;
        public int discount_type;
        public String retail_price;
        public int stock;
        public int stock_status;
        public int count;
        public int goods_id;
        public String unit;

        /**
         * count is public as well, so these accessors are not the only way it changes.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Same test as GoodsModuleGoods.hasStock: any nonzero stock, negative included, counts as
         * in stock.
         */
        public boolean hasStock() {
            return stock != 0;//0库存
        }
    }

}
