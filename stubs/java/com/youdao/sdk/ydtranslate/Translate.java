// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.ydtranslate;

import java.util.ArrayList;
import java.util.List;

/** One translation result: the query, its translations and its dictionary meanings. */
public class Translate {
    private final String query;
    private final List<String> translations;
    private final List<String> explains;

    Translate(String query, List<String> translations, List<String> explains) {
        this.query = query;
        this.translations = translations == null ? new ArrayList<>() : translations;
        this.explains = explains == null ? new ArrayList<>() : explains;
    }

    public String getQuery() {
        return query;
    }

    public List<String> getTranslations() {
        return translations;
    }

    public List<String> getExplains() {
        return explains;
    }
}
