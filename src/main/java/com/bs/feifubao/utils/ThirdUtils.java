/*
 * Checks whether given apps are installed by asking the package manager for their package info. A
 * package counts as installed when that lookup succeeds.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the apps used for third-party login are installed.
 */
public class ThirdUtils {

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        // Either of the two packages counts as an available client.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
