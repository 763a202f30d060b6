// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), not served: only the members the app calls. The licence/token server always refuses.
package com.baidu.ocr.sdk.utils;

import android.util.Log;

/** Logging. */
public class LogUtil {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
