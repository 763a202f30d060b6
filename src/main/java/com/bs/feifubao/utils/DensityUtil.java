package com.bs.feifubao.utils;

import android.content.Context;

/**
 * dp conversion and screen width.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The text zoom (percent) for web pages that follows the user's font size setting.
     */
    public static int getPixelScale(Context context) {
        return Math.round(context.getResources().getConfiguration().fontScale * 100);
    }
}
