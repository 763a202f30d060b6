/*
 * Callback set for FoodListLocalCartVo items: apply an update with an action string, remove an
 * item, and look up stock by goods and SKU id.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.FoodListLocalCartVo;

/**
 * 与 详情界面之间的接口
 */
public interface ShopToDetail01Listener {
    void onUpdateDetailList(FoodListLocalCartVo vo, String sAction);
    int getStockNum(String sGoodsId, String sSkuId);
    void onRemovePriduct(FoodListLocalCartVo vo);
}
