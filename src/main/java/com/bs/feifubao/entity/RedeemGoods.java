/*
 * Serializable record of one goods item with warehouse, SKU, goods and cp identifiers, prices,
 * stock, images and spec data. Identifiers mix long and String types, while prices, stock and
 * specs are all Strings, so numeric use needs parsing.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class RedeemGoods implements Serializable {
    public long warehouse_id;
    public String sku_id;
    public String cpgs_id;
    public String value;
    public long goods_id;
    public String goods_name;
    public String retail_price;
    public String cp_price;
    public String stock;
    public long cp_id;
    public String cp_title;
    public String keys;
    public String cover_image;
    public String image;
    public int is_across_stage;
    public int cooperation_model;

    // 1: 普通规格，2：tag+描述 3：文字描述
    public int specs_type;
    public String goods_desc;
    public String specs;
}
