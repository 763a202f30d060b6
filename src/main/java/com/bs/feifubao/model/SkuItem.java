/*
 * One selectable product SKU, described by id, name, prices, package fee and count, stock and an
 * unlimited-stock value. All of these are strings, and there is also an ischeck flag. Each field
 * has a getter and setter that pass values through unchanged. toString lists every field.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class SkuItem implements Serializable {

    
    
    public String sku_id;
    public String sku_name;
    /**
     * Prices are strings. Comparing or summing them, for example "12.50" against "9.90", needs
     * parsing first.
     */
    public String price;
    public String promote_price;
    public String package_fee;
    public String package_count;
    /**
     * stock and unlimited_stock are both strings, and this class does not decide which one governs
     * availability.
     */
    public String stock;
    public String unlimited_stock;

    /**
     * Starts false on a new instance; only setIscheck or a direct assignment changes it.
     */
    public boolean ischeck = false;

    public String getPackage_count() {
        return package_count;
    }

    public String getPackage_fee() {
        return package_fee;
    }

    public String getPrice() {
        return price;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getStock() {
        return stock;
    }

    public String getUnlimited_stock() {
        return unlimited_stock;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setPackage_count(String package_count) {
        this.package_count = package_count;
    }

    public void setPackage_fee(String package_fee) {
        this.package_fee = package_fee;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setUnlimited_stock(String unlimited_stock) {
        this.unlimited_stock = unlimited_stock;
    }

    @Override
    public String toString() {
        // The label reads SkuListBean, not SkuItem, and string fields are quoted while ischeck is
        // not. A null field prints as the text null, for example sku_id='null'.
        return "SkuListBean{" +
                "sku_id='" + sku_id + '\'' +
                ", sku_name='" + sku_name + '\'' +
                ", price='" + price + '\'' +
                ", promote_price='" + promote_price + '\'' +
                ", package_fee='" + package_fee + '\'' +
                ", package_count='" + package_count + '\'' +
                ", stock='" + stock + '\'' +
                ", unlimited_stock='" + unlimited_stock + '\'' +
                ", ischeck=" + ischeck +
                '}';
    }

    

}
