/*
 * Cart-to-detail callback to update, remove or clear items and to look up stock per goods and SKU.
 */
package com.bs.feifubao.interfaces;

public interface OnCartToDetailCallbackListener<T> {
    void onUpdateDetailList(T vo, String sAction);
    int getStockNum(String sGoodsId, String sSkuId);
    void onRemove(T vo);
    void onEmptyCart();
}
