// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.app;

import android.content.Context;

/** Registers the app key with the SDK. */
public class YouDaoApplication {
    private static String appKey;

    public static void init(Context context, String key) {
        appKey = key;
    }
}
