// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.ydonlinetranslate;

import android.os.Handler;
import android.os.Looper;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

/** Picture (OCR) translation. The service cannot be reached, so every lookup ends in onError. */
public class OcrTranslate {
    private final OcrTranslateParameters parameters;

    private OcrTranslate(OcrTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters parameters) {
        return new OcrTranslate(parameters);
    }

    /** imageBase64 is the picture as Base64 text. */
    public void lookup(String imageBase64, String requestId, OcrTranslateListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(TranslateErrorCode.SERVICE_UNAVAILABLE, requestId));
        }
    }
}
