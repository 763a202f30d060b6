package com.bs.feifubao.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size for the floating cart button animations.
 */
public class FloatImageUtils {

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getDisplayMetrics(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
