// Stand-in for MultiLanguages (com.hjq.language), not served: only the members the app calls.
package com.hjq.language;

import java.util.Locale;

/** The locales the app offers. */
public final class LocaleContract {

    private LocaleContract() {
    }

    public static Locale getSimplifiedChineseLocale() {
        return Locale.SIMPLIFIED_CHINESE;
    }

    public static Locale getEnglishLocale() {
        return Locale.ENGLISH;
    }
}
