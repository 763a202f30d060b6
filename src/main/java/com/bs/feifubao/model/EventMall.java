/*
 * Event object with an int code plus optional item data, Bundle, position, purchase count, section
 * index and category name. Its constants run from 0 to 11, and the first eight repeat the values
 * used by EventFestvals, so a code number only has meaning together with the event class it came
 * in. The constructor takes the code, and every setter except setCode returns the instance for
 * chaining. Unset int fields read 0, and unset object fields read null.
 */
package com.bs.feifubao.model;

import android.os.Bundle;

public class EventMall {

    public final static int CODE_SEARCH = 0;
    public final static int CODE_INCREASE = 1;
    public final static int CODE_REDUCE = 2;
    public final static int CODE_DETAIL = 3;
    public final static int CODE_ADD_IN_CATEGORY = 4;
    public final static int CODE_ADD_ONE_IN_CATEGORY = 5;
    public final static int CODE_REDUCE_ONE_IN_CATEGORY = 6;
    public final static int CODE_REFRESH = 7;
    public final static int CODE_MALL_WARE_HOUSE_INCREASE = 8;
    public final static int CLEAN_PINNED_ID = 9;
    public final static int FINISH_REFRESH = 10;
    /**
     * Twelve codes in total, numbered 0 to 11; a new code needs a value not already taken here.
     */
    public final static int REFRESH_MALL_CART_COUNT = 11;
    private MallHomeListModel.ItemModel mallData;
    private Bundle bundle;
    private int code;
    private int pos;
    /**
     * Read through getPurchaseNum and written through setPurchaseNum, whose names drop the
     * underscore.
     */
    private int purchase_num;
    private int sectionIndex;
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getCode() {
        return code;
    }

    public MallHomeListModel.ItemModel getMallData() {
        return mallData;
    }

    public int getPos() {
        return pos;
    }

    public int getPurchaseNum() {
        return purchase_num;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public EventMall setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public EventMall setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public EventMall setMallData(MallHomeListModel.ItemModel mallData) {
        this.mallData = mallData;
        return this;
    }

    public EventMall setPos(int pos) {
        this.pos = pos;
        return this;
    }

    public EventMall setPurchaseNum(int purchase_num) {
        this.purchase_num = purchase_num;
        return this;
    }

    public EventMall setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
        return this;
    }

    public EventMall(int code) {
        this.code = code;

    }
}
