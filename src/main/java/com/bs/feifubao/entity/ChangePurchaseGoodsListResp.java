/*
 * Wraps a ChangePurchaseGoodsList as the data of a BaseResp subtype and adds no behaviour of its
 * own.
 */
package com.bs.feifubao.entity;

public class ChangePurchaseGoodsListResp extends BaseResp {

    public ChangePurchaseGoodsList data;


}
