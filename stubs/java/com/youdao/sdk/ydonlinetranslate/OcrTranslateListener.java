// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

/** Told the outcome of a picture translation. */
public interface OcrTranslateListener {
    void onResult(OCRTranslateResult result, String input, String requestId);

    void onError(TranslateErrorCode code, String requestId);
}
