// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.ydtranslate;

/** Why a translation failed. */
public enum TranslateErrorCode {
    /** The translation service could not be reached. */
    SERVICE_UNAVAILABLE
}
