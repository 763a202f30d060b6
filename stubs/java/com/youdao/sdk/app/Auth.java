// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.app;

/** Licence state. The licence server always refuses, so offline translation is never authorised. */
public class Auth {
    public static boolean isOfflineAuth() {
        return false;
    }
}
