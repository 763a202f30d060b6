/*
 * Two callbacks on a FoodsBean: one receives the bean alone, the other the bean plus a total price
 * String.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.FoodShopVo;

public interface ShopToDetailListener {
    public void onRemovePriduct(FoodShopVo.DataBean.FoodsListBean.FoodsBean goodsModel);
    public void onUpdateDetailList(FoodShopVo.DataBean.FoodsListBean.FoodsBean foodsBean,String totalPrice);
}
