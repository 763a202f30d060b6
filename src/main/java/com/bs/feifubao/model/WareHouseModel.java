/*
 * One goods item of a warehouse: cover_image, discount_price, goods_id, goods_name and
 * warehouse_id, all strings with getters only. The price is kept as text, so any arithmetic needs
 * parsing first.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class WareHouseModel implements Serializable {
    private String cover_image;
    private String discount_price;
    private String goods_id;
    private String goods_name;
    private String warehouse_id;

    public String getCover_image() {
        return cover_image;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }
}
