// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

/** Options of a text lookup. */
public class TranslateParameters {
    private final String source;
    private final Language from;
    private final Language to;
    private final String sound;
    private final int voice;
    private final int timeout;

    private TranslateParameters(Builder b) {
        this.source = b.source;
        this.from = b.from;
        this.to = b.to;
        this.sound = b.sound;
        this.voice = b.voice;
        this.timeout = b.timeout;
    }

    public static class Builder {
        private String source;
        private Language from;
        private Language to;
        private String sound;
        private int voice;
        private int timeout;

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        public Builder sound(String sound) {
            this.sound = sound;
            return this;
        }

        public Builder voice(int voice) {
            this.voice = voice;
            return this;
        }

        /** Milliseconds. */
        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public TranslateParameters build() {
            return new TranslateParameters(this);
        }
    }
}
