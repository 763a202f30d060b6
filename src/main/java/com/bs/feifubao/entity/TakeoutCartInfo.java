/*
 * Request data for one cart entry: the sku, quantity, stock, attribute id string and pocket.
 */
package com.bs.feifubao.entity;

/**
 * 购物车请求数据
 */

public class TakeoutCartInfo {
    /**
     * sku_id : 15
     * num : 1
     */

    public String sku_id;
    public int num;
    public String sku_stock;
    public String attr_id;
    public String pocket;
}
