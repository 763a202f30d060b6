package com.bs.feifubao.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * MD5 digests for request signatures, and the device id sent with requests.
 */
public class MD5 {

    /**
     * Lowercase hex MD5 of text.
     */
    public static String Md5(String text) {
        return MD5Utils.encrypt(text);
    }

    /**
     * The device's Android id ("" when the system has none).
     */
    public static String equipmentMum(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
