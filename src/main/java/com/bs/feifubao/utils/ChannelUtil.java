package com.bs.feifubao.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel the APK was built for, from the manifest meta-data UMENG_CHANNEL
 * ("" when absent).
 */
public class ChannelUtil {
    private static String sChannel;

    public static String getChannel(Context context) {
        if (sChannel == null) {
            sChannel = "";
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null && metaData.get("UMENG_CHANNEL") != null) {
                    sChannel = String.valueOf(metaData.get("UMENG_CHANNEL"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return sChannel;
    }

    /**
     * The market name of the channel ("xiaomi", "huawei", ...), as the update screen matches it.
     */
    public static String getChannelInfoChannel(Context context) {
        return getChannel(context);
    }
}
