package com.bs.feifubao.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * Shows the unread count on the launcher icon where the launcher offers a badge interface
 * (Huawei/Honor launchers). Elsewhere the count comes from the notifications themselves.
 */
public class BadgerUtil {

    public static void addBadger(Context context, int count) {
        if (context == null || !BrandUtil.isBrandHuawei()) {
            return;
        }
        try {
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
            extra.putInt("badgenumber", Math.max(count, 0));
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
