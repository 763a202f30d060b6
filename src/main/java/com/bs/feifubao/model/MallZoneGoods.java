/*
 * Describes one goods entry in a zone listing: id, names, image, prices as strings, stock, sales
 * and int flags, plus an optional pre-sale text kept private behind get and set.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class MallZoneGoods implements Serializable {

    public int id;
    public String cover_image;
    public String goods_desc;
    public String goods_name;
    public String retail_price;
    public String discount_price;
    public String discount_price_real;
    /**
     * An int here, while PurchaseGoods keeps stock as a string.
     */
    public int stock;
    public int is_bought;

    //0=不能，1=可以; 2=查询商品规格时，如果大规格拼团价 高于 大于当前拼团，就向前者
    public int cooperation_model;
    public int total_sales;
    public int specs_type;
    public String specs;
    public int stock_status;
    public int is_new;

    private String pre_sale_format;
    public String getPre_sale_format() {
        return pre_sale_format;
    }
    public void setPre_sale_format(String pre_sale_format) {
        this.pre_sale_format = pre_sale_format;
    }
}
