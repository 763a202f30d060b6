/*
 * Event object that carries an int code fixed at construction, two positions, an optional Bundle
 * and an optional goods section. The constants give the codes eight values from 0 to 7, but the
 * constructor accepts any int. Setters other than setCode return the instance, so events can be
 * built by chaining.
 */
package com.bs.feifubao.model;

import android.os.Bundle;

public class EventFestvals {

    public final static int CODE_SEARCH = 0;
    public final static int CODE_INCREASE = 1;
    public final static int CODE_REDUCE = 2;
    public final static int CODE_DETAIL = 3;
    public final static int CODE_ADD_IN_CATEGORY = 4;
    public final static int CODE_ADD_ONE_IN_CATEGORY = 5;
    public final static int CODE_REDUCE_ONE_IN_CATEGORY = 6;
    public final static int CODE_REFRESH = 7;
    /**
     * Key string for a Bundle entry; it only matters where a sender and a receiver both use it.
     */
    public final static String KEY_REFRESH_GOODS_ID = "KEY_REFRESH_GOODS_ID";

    private Bundle bundle;
    private int code;
    private int pos;
    private int pos2;
    private FestivalsDetailActivityData.SectionGoodsList skus;

    public Bundle getBundle() {
        return bundle;
    }

    public int getCode() {
        return code;
    }

    public int getPos() {
        return pos;
    }

    public int getPos2() {
        return pos2;
    }

    public FestivalsDetailActivityData.SectionGoodsList getSkuData() {
        return skus;
    }

    public EventFestvals setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot appear inside a chain.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Sets both positions together; positions left unset read 0.
     */
    public EventFestvals setPos(int pos,int pos2) {
        this.pos = pos;
        this.pos2 = pos2;
        return this;
    }

    public EventFestvals setSkuData(FestivalsDetailActivityData.SectionGoodsList skus) {
        this.skus = skus;
        return this;
    }

    public EventFestvals(int code) {
        this.code = code;

    }
}
