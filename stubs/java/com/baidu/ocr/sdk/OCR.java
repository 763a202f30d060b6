// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), not served: only the members the app calls. The licence/token server always refuses.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

/**
 * Entry of the OCR service. The token server always refuses, so initAccessToken always ends in
 * onError. A refusal from a server comes after a round trip; here it comes after RETRY_DELAY_MS,
 * so a caller that asks again on every refusal asks at that pace rather than in a tight loop.
 * Recognition needs a token, so it is refused too (on the main thread, without the delay).
 */
public class OCR {
    /** The licence was refused. */
    private static final int ERROR_LICENCE_REFUSED = 1;
    private static final long RETRY_DELAY_MS = 30_000L;

    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance() {
        return INSTANCE;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    listener.onError(new OCRError(ERROR_LICENCE_REFUSED, "licence refused: no access token")), RETRY_DELAY_MS);
        }
    }

    public void recognizeAccurateBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new OCRError(ERROR_LICENCE_REFUSED, "licence refused: no access token")));
        }
    }
}
