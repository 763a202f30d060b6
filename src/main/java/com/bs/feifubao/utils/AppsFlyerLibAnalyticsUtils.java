/*
 * Holds event name constants and two logging entry points whose bodies are empty, so calling
 * either one does nothing.
 */
package com.bs.feifubao.utils;

import android.content.Context;

public class AppsFlyerLibAnalyticsUtils {

    static String TAG = "AppsFlyerLibAnalyticsUtils";


    public static String FIRST_OPEN = "激活";
    public static String SHOPPING = "购物";

    public static String REGIST = "Regist";

    public static void logEvent(Context context, String event) {
    }

    /**
     * 注册事件
     */
    public static void logRegistEvent(Context context) {
    }
}
