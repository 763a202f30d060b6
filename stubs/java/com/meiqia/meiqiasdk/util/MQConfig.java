// Stand-in for the Meiqia customer-chat SDK (com.meiqia), not served: only the members the app calls. No chat service.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

/** Connects the app to the chat service. The service is not reachable, so initialisation fails. */
public class MQConfig {
    /** The chat service could not be reached. */
    private static final int ERROR_SERVICE_UNAVAILABLE = -1;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailure(ERROR_SERVICE_UNAVAILABLE, "customer chat service is not available"));
        }
    }
}
