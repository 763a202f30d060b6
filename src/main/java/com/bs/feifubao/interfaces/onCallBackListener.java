/*
 * Cart callback for Food items that reports an update with an action string and looks up stock by
 * goods id.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.Food;

public interface onCallBackListener {
    void updateProduct(Food vo, String sAction);

    int getStockNum(String sGoodsId);

}
