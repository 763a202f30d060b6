package com.bs.feifubao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether a screen (a key) is entered for the first time: true once, false ever after.
 */
public class FirstInUtil {

    public static boolean isFirstIn(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("first_in", Context.MODE_PRIVATE);
        if (sp.getBoolean(key, true)) {
            sp.edit().putBoolean(key, false).apply();
            return true;
        }
        return false;
    }
}
