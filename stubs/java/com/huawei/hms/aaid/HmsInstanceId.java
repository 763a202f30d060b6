// Stand-in for Huawei AppGallery Connect / HMS push (com.huawei), not served: only the members the app calls. No HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/** Push token requests to HMS Core. HMS Core is not on this device, so every request fails. */
public class HmsInstanceId {
    /** HMS Core is missing. */
    private static final int SERVICE_MISSING = 1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(SERVICE_MISSING, "HMS Core is not available; no push token for app " + appId);
    }
}
