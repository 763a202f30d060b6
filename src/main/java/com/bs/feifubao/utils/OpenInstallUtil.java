/*
 * Reports purchase events to the OpenInstall SDK as effect points, with either a rounded price or
 * a user ID as the value.
 */
package com.bs.feifubao.utils;

import android.text.TextUtils;

import com.fm.openinstall.OpenInstall;

public class OpenInstallUtil {

    public static void effectPoint(String pointId, long pointValue) {
        OpenInstall.reportEffectPoint(pointId, pointValue);
    }

    public static void consumeEffectPoint(String costPrice) {
        if (TextUtils.isEmpty(costPrice)) {
            return;
        }
        // Empty or null prices are skipped, and "12.5" rounds to 13. A non-numeric price throws
        // NumberFormatException.
        effectPoint("consume", Math.round(Double.parseDouble(costPrice)));
    }

    public static void consumeUserEffectPoint(long userId) {
        effectPoint("consumeUser", userId);
    }

    public static void codEffectPoint(String costPrice) {
        if (TextUtils.isEmpty(costPrice)) {
            return;
        }
        effectPoint("cod", Math.round(Double.parseDouble(costPrice)));
    }

    public static void codUserEffectPoint(long userId) {
        effectPoint("codUser", userId);
    }
}
