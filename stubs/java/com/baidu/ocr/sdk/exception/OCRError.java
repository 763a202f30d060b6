// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), not served: only the members the app calls. The licence/token server always refuses.
package com.baidu.ocr.sdk.exception;

/** Why an OCR call failed. */
public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
