/*
 * Both sizes come from the display metrics of the context's resources, so they are pixels for that
 * context.
 */
package com.bs.feifubao.utils;

import android.content.Context;

/**
 * Screen width and height in pixels.
 */
public class WidthHigthUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHigh(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
