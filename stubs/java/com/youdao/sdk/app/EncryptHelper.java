// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.app;

import android.util.Base64;

/** Encoding helpers. */
public class EncryptHelper {
    /** The bytes as Base64 text on one line. */
    public static String getBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
