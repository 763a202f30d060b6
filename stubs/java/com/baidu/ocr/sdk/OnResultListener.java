// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), not served: only the members the app calls. The licence/token server always refuses.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** Told the outcome of an OCR call. */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
