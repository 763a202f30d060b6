/*
 * Callback for check-state changes in a food cart, with one method for a single item and one for a
 * shop entry.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.FoodCartVo;

public interface CartChoiseListener {
    void foodCheckListener(int pos, FoodCartVo.DataBean.ListBean.FoodsListBean bean, boolean checkState);

    void shopCheckListener(int pos, FoodCartVo.DataBean.ListBean bean, boolean checkState);
}
