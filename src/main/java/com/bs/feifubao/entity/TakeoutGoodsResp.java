/*
 * Response wrapper for one page of TakeoutGoods together with the Pager for that page.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商家商品列表返回类
 */

public class TakeoutGoodsResp extends BaseResp {

    public DataBean data;

    public static class DataBean implements Serializable {
        public List<TakeoutGoods> goods_list;
        public Pager pager;
    }
}
