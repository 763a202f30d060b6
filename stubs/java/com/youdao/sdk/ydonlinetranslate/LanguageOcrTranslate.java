// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.ydonlinetranslate;

/** The languages of picture (OCR) translation. */
public enum LanguageOcrTranslate {
    AUTO,
    CHINESE,
    TraditionalChinese,
    ENGLISH,
    JAPANESE,
    KOREAN,
    FRENCH,
    PORTUGUESE,
    RUSSIAN,
    SPANISH
}
