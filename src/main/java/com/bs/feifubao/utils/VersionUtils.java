/*
 * Reads the version code and name from this app's own package info. When that lookup fails, the
 * code falls back to 0 and the name to an empty string.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version.
 */
public class VersionUtils {

    public static int getversionCode(Context context) {
        PackageInfo info = info(context);
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    public static String getversionName(Context context) {
        PackageInfo info = info(context);
        // A package with no version name also gives an empty string rather than null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
