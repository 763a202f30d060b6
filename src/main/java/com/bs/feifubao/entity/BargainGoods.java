/*
 * One goods entry in a bargain activity. It holds its SKU, warehouse and activity ids, prices,
 * stock and progress, plus a list of operations.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 砍价活动商品
 */
public class BargainGoods implements Serializable {

    public String sku_id;
    public String warehouse_id;
    public String bws_id;//中间表id
    public String goods_id;
    public String image;
    public String goods_name;
    public String stock;//商品库存
    public String specs_type;//规格类型，single_specs-单规格 multi_specs-多规格
    public String price;//已砍到底价
    public String retail_price;//会员价格（零售价格）
    public String title;//活动名称
    public String activity_id;//活动ID
    public String activity_type;//砍价活动类型，bargain-砍价
    public String activity_status;//活动状态，0-已结束（已下架）
    public String progress;//砍价进度 0-100
    public boolean is_show_progress;//是否显示砍价进度
    public List<Operations> operations;


    /**
     * Each operation pairs an id with a name and its text and background colours.
     */
    public static class Operations implements Serializable {
        public String name;
        public String op_id;
        public String txcolor;
        public String bgcolor;
    }
}
