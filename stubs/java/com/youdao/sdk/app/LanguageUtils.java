// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.app;

/** Language lookups. */
public class LanguageUtils {
    /** The language with this Chinese name, or null. */
    public static Language getLangByName(String name) {
        for (Language language : Language.values()) {
            if (language.getName().equals(name)) {
                return language;
            }
        }
        return null;
    }

    /** Whether the offline engine's native library can be used; it does not ship with this build. */
    public static boolean isSupportSMT() {
        return false;
    }
}
