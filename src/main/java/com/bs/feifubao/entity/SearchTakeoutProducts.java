/*
 * Holds one product block of the takeout search results, copied from a SearchTakeoutListModel row.
 * It keeps the row's type, type name, subtitle, TakeoutProduct list and raw items list, with the
 * shared base fields set through inherited setters. Getters and setters expose this private state
 * without conversion.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class SearchTakeoutProducts extends SearchTakeoutBaseMultiEntity implements Serializable {
    private int type;
    private String type_name;
    private String sub_title;
    private List<TakeoutProduct> products;
    private List<Object> items;

    /**
     * Assigns the lists as the model's getters return them; a null item throws
     * NullPointerException at the first call.
     */
    public SearchTakeoutProducts(SearchTakeoutListModel item) {
        this.setId(item.getId());
        this.setTitle(item.getTitle());
        this.set_item_type(item.get_item_type());
        this.sub_title = item.getSub_title();
        this.type = item.getType();
        this.type_name = item.getType_name();
        this.items = item.getItems();
        this.products = item.getProducts();
        this.set_FDCTM_(item.get_FDCTM_());
        this.setAdv_merchant_img(item.getAdv_merchant_img());
    }

    /**
     * Unlike SearchTakeoutAdvShop2.getItems, this returns the raw untyped list with no JSON
     * conversion.
     */
    public  List<Object> getItems() {
        return items;
    }

    public  List<TakeoutProduct> getProducts() {
        return products;
    }

    public String getSub_title() {
        return sub_title;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setItems( List<Object> items) {
        this.items = items;
    }

    public void setProducts( List<TakeoutProduct> products) {
        this.products = products;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
