// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.ydonlinetranslate;

import java.util.ArrayList;
import java.util.List;

/** The regions found in a picture, each with its translation. */
public class OCRTranslateResult {
    private final List<Region> regions;

    OCRTranslateResult(List<Region> regions) {
        this.regions = regions == null ? new ArrayList<>() : regions;
    }

    public List<Region> getRegions() {
        return regions;
    }
}
