/*
 * Serializable search result for one merchant, holding private fields behind plain getters and
 * setters plus a list of matching Good records. It can be built empty and filled through setters,
 * or filled at once through the eleven-argument constructor. Good is an inner class, so each one
 * belongs to an enclosing DeliverySearch instance.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DeliverySearch implements Serializable {

    /**
     * points, wm_min_consume and distance are strings, so sorting or comparing them needs parsing;
     * as text, "5" sorts after "12".
     */
    private String points;
    /**
     * An int flag rather than a boolean, so callers test it against a number; an unset value reads
     * 0.
     */
    private int is_open_cod;
    private int real_month_sale;
    private String wm_min_consume;
    private String keyword;
    private String merchant_image;
    private int id;
    private String wm_name;
    private String distance;

    private ArrayList<String> activitys;
    private ArrayList<Good> goods;

    /**
     * Leaves every field at its default, with ints at 0 and the strings and both lists null.
     * getActivitys and getGoods return null until a setter runs.
     */
    public DeliverySearch() {

    }

    /**
     * Assigns each argument to the field of the same name. activitys and goods are stored as the
     * given lists, so later changes the caller makes to those lists show here.
     */
    public DeliverySearch(String points, int is_open_cod, int real_month_sale, String wm_min_consume, String keyword, String merchant_image, int id, String wm_name, String distance, ArrayList<String> activitys, ArrayList<Good> goods) {
        this.points = points;
        this.is_open_cod = is_open_cod;
        this.real_month_sale = real_month_sale;
        this.wm_min_consume = wm_min_consume;
        this.keyword = keyword;
        this.merchant_image = merchant_image;
        this.id = id;
        this.wm_name = wm_name;
        this.distance = distance;
        this.activitys = activitys;
        this.goods = goods;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also edits this object's list.
     */
    public ArrayList<String> getActivitys() {
        return activitys;
    }

    public String getDistance() {
        return distance;
    }

    public ArrayList<Good> getGoods() {
        return goods;
    }

    public int getId() {
        return id;
    }

    public int getIs_open_cod() {
        return is_open_cod;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMerchant_image() {
        return merchant_image;
    }

    public String getPoints() {
        return points;
    }

    public int getReal_month_sale() {
        return real_month_sale;
    }

    public String getWm_min_consume() {
        return wm_min_consume;
    }

    public String getWm_name() {
        return wm_name;
    }

    public void setActivitys(ArrayList<String> activitys) {
        this.activitys = activitys;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGoods(ArrayList<Good> goods) {
        this.goods = goods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_open_cod(int is_open_cod) {
        this.is_open_cod = is_open_cod;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMerchant_image(String merchant_image) {
        this.merchant_image = merchant_image;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setReal_month_sale(int real_month_sale) {
        this.real_month_sale = real_month_sale;
    }

    public void setWm_min_consume(String wm_min_consume) {
        this.wm_min_consume = wm_min_consume;
    }

    public void setWm_name(String wm_name) {
        this.wm_name = wm_name;
    }

    /**
     * Being an inner class, Good is created as search.new Good(...) and holds a hidden reference
     * to that DeliverySearch.
     */
    public class Good implements Serializable {

        private int goods_id;
        private String goods_name;
        private String price;
        private int signature;
        private String picture;

        public Good() {
        }

        /**
         * Assigns the five arguments straight to the fields without checks, so null strings are
         * kept as given.
         */
        public Good(int goods_id, String goods_name, String price, int signature, String picture) {
            this.goods_id = goods_id;
            this.goods_name = goods_name;
            this.price = price;
            this.signature = signature;
            this.picture = picture;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public int getSignature() {
            return signature;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSignature(int signature) {
            this.signature = signature;
        }
    }
}
