/*
 * One category of a shop's goods: its id, its title and its list of TakeoutGoods.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商家商品列表
 */

public class TakeoutGoodsList implements Serializable {

    public String category_id;
    public String category_title;
    public List<TakeoutGoods> goods_list;
}
