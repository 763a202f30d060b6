/*
 * Response wrapper whose data is one TakeoutShopInfo shop detail.
 */
package com.bs.feifubao.entity;

/**
 * 外卖详情
 */

public class TakeoutShopInfoResp extends BaseResp {
    public TakeoutShopInfo data;
}
