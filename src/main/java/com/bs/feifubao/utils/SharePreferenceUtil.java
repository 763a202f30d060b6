package com.bs.feifubao.utils;

import android.content.Context;

/**
 * Text values in named preference files.
 */
public class SharePreferenceUtil {

    public static void putSharedpreferences(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The value of key in file fileName, or "" when there is none.
     */
    public static String getSharedpreferenceValue(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }
}
