/*
 * Callback pair that turns a loading view on or off and signals that loading has ended.
 */
package com.bs.feifubao.interfaces;

public interface OnLoadListener {
    /**
     *一开始调用onLoadFinish取消加载loadview
     *需要加载时调用onLoadEnable(true)
     */
    void onLoadEnable(boolean isEnable);

    void onLoadFinish();
}
