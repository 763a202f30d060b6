/*
 * Notifies the listener which BaseQuickAdapter's item menu has closed.
 */
package com.bs.feifubao.interfaces;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnCartGoodsMenuChangeListener {
    void onMenuClosed(BaseQuickAdapter baseQuickAdapter);
}
