/*
 * A cart item line of strings plus two display booleans, mShowTitle and mShowEnd, that default to
 * false. It implements Serializable, and every field is a String or boolean, so a whole instance
 * can be written with no extra work. Getters and setters are plain field reads and writes with no
 * defaults or checks; toString gives a debug view of all fields.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class FoodItemBean implements Serializable{

    public String goods_id;
    public String goods_name;
    public String sku_id;
    public String sku_name;
    public String num;
    public String goods_total;
    public String goods_promote_total;
    public String cart_id;
    public String package_fee;
    public String picture;
    public String pocket;
    /**
     * Held next to price, which the note marks as the amount after a cut; both are strings, so
     * working out the saving, such as 30 against 18 giving 12, needs both parsed first.
     */
    public String original_price;
    public String price; //降价后的金额
    /**
     * Not set by any code here, so both flags stay false until setShowTitle or setShowEnd is
     * called.
     */
    public boolean mShowTitle;
    public boolean mShowEnd;

    /**
     * Lists every field in declaration order, wrapping the strings in single quotes and the two
     * booleans bare. A null string field prints as 'null' in quotes, because string concatenation
     * turns null into the text null, so the output cannot tell null from the word null.
     */
    @Override
    public String
    toString() {
        return "FoodItemBean{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", sku_id='" + sku_id + '\'' +
                ", sku_name='" + sku_name + '\'' +
                ", num='" + num + '\'' +
                ", goods_total='" + goods_total + '\'' +
                ", goods_promote_total='" + goods_promote_total + '\'' +
                ", cart_id='" + cart_id + '\'' +
                ", package_fee='" + package_fee + '\'' +
                ", picture='" + picture + '\'' +
                ", pocket='" + pocket + '\'' +
                ", original_price='" + original_price + '\'' +
                ", price='" + price + '\'' +
                ", mShowTitle=" + mShowTitle +
                ", mShowEnd=" + mShowEnd +
                '}';
    }

    public String getCart_id() {
        return cart_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_promote_total() {
        return goods_promote_total;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public String getNum() {
        return num;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPackage_fee() {
        return package_fee;
    }

    public String getPicture() {
        return picture;
    }

    public String getPocket() {
        return pocket;
    }

    public String getPrice() {
        return price;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    /**
     * Boolean accessors drop the m prefix of their fields, so isShowEnd reads mShowEnd and
     * isShowTitle reads mShowTitle.
     */
    public boolean isShowEnd() {
        return mShowEnd;
    }

    public boolean isShowTitle() {
        return mShowTitle;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_promote_total(String goods_promote_total) {
        this.goods_promote_total = goods_promote_total;
    }

    public void setGoods_total(String goods_total) {
        this.goods_total = goods_total;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPackage_fee(String package_fee) {
        this.package_fee = package_fee;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPocket(String pocket) {
        this.pocket = pocket;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShowEnd(boolean showEnd) {
        mShowEnd = showEnd;
    }

    public void setShowTitle(boolean showTitle) {
        mShowTitle = showTitle;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }
}
