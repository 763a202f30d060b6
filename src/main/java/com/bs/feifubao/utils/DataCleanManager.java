package com.bs.feifubao.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;

/**
 * The app's cache (internal and external cache directories): its size, clearing it, and clearing
 * all of the app's data.
 */
public class DataCleanManager {

    /**
     * Size of both cache directories, e.g. "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = DataCleanUtil.getFolderSize(context.getCacheDir());
        size += DataCleanUtil.getFolderSize(context.getExternalCacheDir());
        return DataCleanUtil.getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        DataCleanUtil.deleteDir(context.getCacheDir());
        DataCleanUtil.deleteDir(context.getExternalCacheDir());
    }

    /**
     * Wipes all of the app's data, as the system settings do; the system then ends the app.
     */
    public static void clearUserData(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.clearApplicationUserData();
        }
    }
}
