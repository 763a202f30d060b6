// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), not served: only the members the app calls. The licence/token server always refuses.
package com.baidu.ocr.sdk.model;

/** A recognition answer: the service's JSON. */
public class GeneralResult {
    private final String jsonRes;

    GeneralResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
