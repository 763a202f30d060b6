// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.common;

/** Options of a translation request. */
public class Constants {
    /** Pronunciation audio as MP3. */
    public static final String SOUND_OUTPUT_MP3 = "mp3";
    /** A male British voice. */
    public static final int VOICE_BOY_UK = 1;
}
