/*
 * Lazily creates one shared instance that captures the display width, height and density on first
 * use. After that it serves those cached values and dp-to-pixel conversions. The static dip2px
 * instead reads the density from the given context on each call.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion.
 */
public class ScreenUtil {
    private static ScreenUtil sInstance;
    public int screenWidth;
    public int screenHeight;
    private final float density;

    private ScreenUtil(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    public static synchronized ScreenUtil getInstance(Context context) {
        if (sInstance == null) {
            // The application context is used where there is one, so the singleton does not hold
            // an activity. The captured sizes are never refreshed afterwards.
            sInstance = new ScreenUtil(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.75, which becomes 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int dip2px(int dp) {
        return (int) (dp * density + 0.5f);
    }

    public int getWidth() {
        return screenWidth;
    }

    /**
     * The screen width in pixels, for sizes computed from the width.
     */
    public int getDipWidth() {
        return screenWidth;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * The given share of the screen width in pixels.
     */
    public int getPixelsWidthByPercent(double percent) {
        // percent is a fraction, so 0.5 of a 1080 px width gives 540.
        return (int) (screenWidth * percent + 0.5);
    }
}
