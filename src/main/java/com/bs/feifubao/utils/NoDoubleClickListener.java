/*
 * Drops clicks that come within 1000 ms of the last accepted click on the same listener instance,
 * forwarding only the rest to onNoDoubleClick.
 */
package com.bs.feifubao.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * <p>描述：防止控件的快速点击</p>
 * 具体的实现方法为计入上一次的点击的时间，获取现在点击的时间，在做比较
 **/
public abstract class NoDoubleClickListener implements View.OnClickListener {

    protected static final String TAG = "NoDoubleClickListener";
    /** 点击时间间隔 单位ms */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /** 记录上次点击的时间 */
    private long lastClickTime = 0;
    @Override
    public void onClick(View v) {

        long currentTime = SystemClock.uptimeMillis();
        // For example, clicks at 5000, 5800 and 6100 ms: 5800 is 800 ms after 5000 and is dropped;
        // 6100 is 1100 ms after it and passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    /**
     * 防止快速点击的点击事件
     *
     * @param v 点击的view
     */
    public abstract void onNoDoubleClick(View v);

}
