// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.ydonlinetranslate;

/** Options of a picture translation. */
public class OcrTranslateParameters {
    private final int timeout;
    private final LanguageOcrTranslate from;
    private final LanguageOcrTranslate to;

    private OcrTranslateParameters(Builder b) {
        this.timeout = b.timeout;
        this.from = b.from;
        this.to = b.to;
    }

    public static class Builder {
        private int timeout;
        private LanguageOcrTranslate from;
        private LanguageOcrTranslate to;

        /** Milliseconds. */
        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder from(LanguageOcrTranslate from) {
            this.from = from;
            return this;
        }

        public Builder to(LanguageOcrTranslate to) {
            this.to = to;
            return this;
        }

        public OcrTranslateParameters build() {
            return new OcrTranslateParameters(this);
        }
    }
}
