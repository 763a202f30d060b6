/*
 * Reads the status bar height from the platform's own dimension resource.
 */
package com.bs.feifubao.utils;

import android.content.Context;

/**
 * Status bar measurements.
 */
public class StatusBarCompat {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means there is no such resource, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
