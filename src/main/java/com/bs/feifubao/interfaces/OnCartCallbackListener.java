/*
 * Cart callback that reports a product update with an action string and looks up stock by goods
 * id.
 */
package com.bs.feifubao.interfaces;

public interface OnCartCallbackListener<T> {
    void updateProduct(T vo, String sAction);
    int getStockNum(String sGoodsId);

}
