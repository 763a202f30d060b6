/*
 * Adds goods lists, a page counter and sort state to a CategorySubClass, so each subclass can page
 * and sort its own goods. page starts at 1. nextPage, resetPage and setPage move it, and
 * isFirstPage tests it. The sort fields are plain values with getters and setters and no checks.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.CategorySubClass;
import com.bs.feifubao.model.MallHomeListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategorySubClassGoodsList extends CategorySubClass implements Serializable {

    public List<MallHomeListModel.ItemModel> goods_list;
    public List<MallHomeListModel.ItemModel> original_goods_list;
    public int page = 1;

    public String sort = "";
    public int sort_sales = 0;
    public int sort_price = 0;
    public int sort_discount = 0;

    public boolean isFirstPage() {
        return page == 1;
    }

    /**
     * Sets page back to 1, so the next isFirstPage call gives true.
     */
    public void resetPage() {
        page = 1;
    }

    /**
     * Adds one with no upper bound; for example, 1 becomes 2.
     */
    public void nextPage() {
        page++;
    }

    public int getPage() {
        return page;
    }

    /**
     * Starts as a new empty list, unlike goods_list, which stays null until set.
     */
    public List<MallHomeListModel.ItemModel> empty_goods_list = new ArrayList<>();

    public void setPage(int page) {
        this.page = page;
    }

    public int getSort_sales() {
        return sort_sales;
    }

    public int getSort_price() {
        return sort_price;
    }

    public int getSort_discount() {
        return sort_discount;
    }

    public void setSort_sales(int sort_sales) {
        this.sort_sales = sort_sales;
    }

    public void setSort_price(int sort_price) {
        this.sort_price = sort_price;
    }

    public void setSort_discount(int sort_discount) {
        this.sort_discount = sort_discount;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<MallHomeListModel.ItemModel> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<MallHomeListModel.ItemModel> goods_list) {
        this.goods_list = goods_list;
    }
}
