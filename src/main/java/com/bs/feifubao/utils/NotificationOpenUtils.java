package com.bs.feifubao.utils;

import android.content.Context;

/**
 * Whether the app may show notifications, and the way to the setting that allows them.
 */
public class NotificationOpenUtils {

    public static boolean isOpen(Context context) {
        return NotificationHelper.isNotificationEnabled(context);
    }

    public static void goToSetting(Context context) {
        NotificationHelper.enableNotification(context);
    }
}
