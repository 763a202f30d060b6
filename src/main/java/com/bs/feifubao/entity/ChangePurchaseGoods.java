/*
 * Plain Serializable record of one goods item offered for change purchase. Prices are kept as
 * strings, and it has no behaviour.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class ChangePurchaseGoods implements Serializable {
    public String goods_name;
    public String image;
    public String goods_id;
    public String cart_id;
    public String goods_desc;
    public String sku_id;
    public String gs_value;
    public String retail_price;//销售价
    public String cp_price;//换购价
    /**
     * Stored as an int here, while ChangePurchaseActivity holds cp_id as a long, so values passed
     * between the two need a conversion.
     */
    public int cp_id; //换购ID
    public int ws_stock;//库存
    public String deliverable_time_type; //全城配送类型：1/自定义第一个值；2/明日达；3/自定义第二个值
    public String deliverable_time_values2; //明日达送达说明
    public String deliverable_time_values3; //自定义第二个值
    public String deliverable_text;//配送说明
    public boolean is_collect;//是否收藏
    public boolean isMenuOpened;//是否展开菜单
}
