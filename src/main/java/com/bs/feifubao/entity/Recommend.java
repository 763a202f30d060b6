/*
 * Holds one recommended goods item: name, image, sales, retail and discount prices, description,
 * cooperation model, category and a purchase count, read and changed through getters and setters.
 * Two boolean helpers read cooperation_model and category as string codes, comparing them with "1"
 * and "2". Prices are doubles while total_sales stays a String.
 */
package com.bs.feifubao.entity;

import android.text.TextUtils;

/**
 * 猜你喜欢
 */
public class Recommend {
    private String id;
    private String cover_image;//图片
    private String goods_name;//商品名称
    private String total_sales;//总销量
    private double retail_price;//售价
    private double discount_price;//折扣价
    private String goods_desc;//简介
    private String cooperation_model;//自营模式
    private String category;//商品分类
    private int num;//自购数量

    private String pre_sale_format;//积分

    private String discount_price_real;//原折扣价

    /**
     * True only when cooperation_model is non-null, non-empty and exactly "1"; TextUtils.isEmpty
     * returns true for null, so equals is never reached on null. For example "1" gives true, while
     * "01" or " 1" gives false.
     */
    public boolean isSellBySelf() {
        return !TextUtils.isEmpty(cooperation_model) && cooperation_model.equals("1");
    }

    /**
     * Same test as isSellBySelf applied to category with "2": "2" gives true, null or "02" gives
     * false.
     */
    public boolean isCategoryTwo() {
        return !TextUtils.isEmpty(category) && category.equals("2");
    }

    /**
     * Leaves every field null or zero; values arrive through the setters.
     */
    public Recommend() {
    }

    /**
     * Sets nine fields; num, pre_sale_format and discount_price_real keep their defaults of 0 or
     * null.
     */
    public Recommend(String id, String cover_image, String goods_name, String total_sales, double retail_price, double discount_price, String goods_desc, String cooperation_model, String category) {
        this.id = id;
        this.cover_image = cover_image;
        this.goods_name = goods_name;
        this.total_sales = total_sales;
        this.retail_price = retail_price;
        this.discount_price = discount_price;
        this.goods_desc = goods_desc;
        this.cooperation_model = cooperation_model;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public String getCooperation_model() {
        return cooperation_model;
    }

    public String getCover_image() {
        return cover_image;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getPre_sale_format() {
        return pre_sale_format;
    }

    public double getRetail_price() {
        return retail_price;
    }

    public String getTotal_sales() {
        return total_sales;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCooperation_model(String cooperation_model) {
        this.cooperation_model = cooperation_model;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPre_sale_format(String pre_sale_format) {
        this.pre_sale_format = pre_sale_format;
    }

    public void setRetail_price(double retail_price) {
        this.retail_price = retail_price;
    }

    public void setTotal_sales(String total_sales) {
        this.total_sales = total_sales;
    }
}
