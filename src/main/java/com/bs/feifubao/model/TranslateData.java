package com.bs.feifubao.model;

import com.youdao.sdk.ydtranslate.Translate;
import java.util.List;

public class TranslateData {
    private long time;
    private Translate translate;

    public TranslateData(long time, Translate translate) {
        this.time = time;
        this.translate = translate;
    }

    /** The translations of the query joined by line breaks, or "" when there are none. */
    public String translates() {
        return translate == null ? "" : join(translate.getTranslations());
    }

    /** The dictionary meanings of the query joined by line breaks, or "" when there are none. */
    public String means() {
        return translate == null ? "" : join(translate.getExplains());
    }

    private static String join(List<String> parts) {
        if (parts == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
