/*
 * One goods hit of a mall search: name, description, cover image and price as text, plus an int id
 * and an int cooperation model. There are only getters, and the two ints read 0 when never filled.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class MallSearch implements Serializable {
    private int cooperation_model;
    private String cover_image;
    private String goods_desc;
    private String goods_name;
    private int id;
    private String price;

    public int getCooperation_model() {
        return cooperation_model;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }
}
