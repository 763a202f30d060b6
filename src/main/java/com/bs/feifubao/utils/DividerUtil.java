/*
 * Builds a DividerDecoration of the given height, taking its color as a color resource id rather
 * than a color value.
 */
package com.bs.feifubao.utils;

import android.content.Context;

import com.bs.feifubao.view.DividerDecoration;

/**
 * 分割线工具类
 */

public class DividerUtil {

    public static DividerDecoration linnerDivider(Context context, int height, int color) {
        return new DividerDecoration.Builder(context)
                .setHeight(height)
                .setColorResource(color)
                .build();
    }
}
