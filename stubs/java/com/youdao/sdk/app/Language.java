// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.app;

/** The languages of text translation, each with its Chinese name. */
public enum Language {
    AUTO("自动"),
    CHINESE("中文"),
    ENGLISH("英文"),
    JAPANESE("日文"),
    KOREAN("韩文"),
    FRENCH("法文"),
    SPANISH("西班牙文"),
    PORTUGUESE("葡萄牙文"),
    RUSSIAN("俄文"),
    Vietnamese("越南文"),
    GERMAN("德文"),
    ARABIC("阿拉伯文"),
    INDONESIAN("印尼文"),
    ITALIAN("意大利文"),
    THAI("泰文"),
    MALAY("马来文");

    private final String name;

    Language(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
