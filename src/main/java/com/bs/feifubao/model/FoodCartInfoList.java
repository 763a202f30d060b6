/*
 * A cart line key of sku_id, attr_id, count and pocket, all strings behind plain getters and
 * setters that make no checks; count must be parsed before any arithmetic, and fields that are
 * never set read as null.
 */
package com.bs.feifubao.model;

public class FoodCartInfoList extends BaseVO {
    private String sku_id;
    private String attr_id;

    private String count;
    private String pocket;

    public String getAttr_id() {
        return attr_id;
    }

    public String getCount() {
        return count;
    }

    public String getPocket() {
        return pocket;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPocket(String pocket) {
        this.pocket = pocket;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }
}
