/*
 * Serializable holder for one locally cached cart line, keeping product, SKU and price fields as
 * text and the chosen quantity as an int count. Being Serializable lets it go into an Intent extra
 * or Bundle or through Java serialization; with no serialVersionUID declared, adding or removing
 * fields changes the computed ID, so copies serialized before the change no longer read back.
 */
package com.bs.feifubao.mode;

import java.io.Serializable;

//缓存数据的model类
public class FoodListLocalCartVo implements Serializable {
    private String sku_id;
    private String goods_name;
    private String attr_id;
    /**
     * Prices stay as the server's text, so any total has to parse them each time.
     */
    private String promote_price;
    private String price;
    private String packagemoney;// 配送费满多少减
    /**
     * Primitive int, so it reads 0 until set, while every other field reads null until set.
     */
    private int count;
    private String goods_id;
    private String sku_name;
    private String stock;
    private String discount_desc;
    private String is_goods_discount;
    private String discount_limit;
    private String min_buy;
    /**
     * Kept apart from price, with its own getter and setter.
     */
    private String good_price;
    private String shop_id;
    private String good_promote_price;//商品菜品原价

    public String getGood_price() {
        return good_price;
    }

    public void setGood_price(String good_price) {
        this.good_price = good_price;
    }

    public String getGood_promote_price() {
        return good_promote_price;
    }

    public void setGood_promote_price(String good_promote_price) {
        this.good_promote_price = good_promote_price;
    }

    public String getDiscount_limit() {
        return discount_limit;
    }

    public void setDiscount_limit(String discount_limit) {
        this.discount_limit = discount_limit;
    }

    public String getIs_goods_discount() {
        return is_goods_discount;
    }

    public void setIs_goods_discount(String is_goods_discount) {
        this.is_goods_discount = is_goods_discount;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }

    public void setDiscount_desc(String discount_desc) {
        this.discount_desc = discount_desc;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public String getMin_buy() {
        return min_buy;
    }

    public void setMin_buy(String min_buy) {
        this.min_buy = min_buy;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    /**
     * No bounds are applied, so callers must keep it within stock and min_buy themselves.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public String getPackagemoney() {
        return packagemoney;
    }

    public void setPackagemoney(String packagemoney) {
        this.packagemoney = packagemoney;
    }
}
