/*
 * Answers two device questions: whether it is a Huawei or Honor device by brand or manufacturer,
 * ignoring case, and whether Google Play services are usable.
 */
package com.bs.feifubao.utils;

import android.os.Build;

import com.bs.feifubao.app.AppApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Which push channel the device can use.
 */
public class BrandUtil {

    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "honor".equalsIgnoreCase(Build.BRAND)
                || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Any result other than SUCCESS, such as services missing, disabled or needing an update,
     * gives false.
     */
    public static boolean isGoogleServiceSupport() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppApplication.getInstance())
                == ConnectionResult.SUCCESS;
    }
}
