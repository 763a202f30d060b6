/*
 * Maps Chinese display names of languages to the language enums of the Youdao text translation and
 * OCR translation SDKs. Each name array sets the order of a picker list, and every name in it has
 * a matching entry in the map for the same feature, filled once in the static block. Lookups
 * return null for any other name.
 */
package com.bs.feifubao.utils;

import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydonlinetranslate.LanguageOcrTranslate;

import java.util.HashMap;
import java.util.Map;

public class LanguageUtils
{
    /**
     * Names for text translation, in display order; each one resolves through getLangByName.
     */
    public static final String[] langs = new String[]{
            "自动", "中文", "英文", "日文", "韩文", "法文",
            "西班牙文", "葡萄牙文",
            "俄文",
            "越南文",
            "德文",
            "阿拉伯文",
            "印尼文",
            "意大利文",
            "泰文",
            "马来文"};
    private static Map<String, Language> languageNameMap = new HashMap<>();

    /**
     * Names for OCR translation; 繁体中文 appears only here, so getLangByName returns null for it.
     */
    public static final String[] langs_ocrTranslate = new String[]{
            "自动", "中文", "繁体中文", "英文", "日文", "韩文", "法文",
            "葡萄牙文",
            "俄文",
            "西班牙文"};
    private static Map<String, LanguageOcrTranslate> languageNameMap_ocrTranslate = new HashMap<>();

    static
    {
        languageNameMap.put("自动", Language.AUTO);
        languageNameMap.put("中文", Language.CHINESE);
        languageNameMap.put("英文", Language.ENGLISH);
        languageNameMap.put("日文", Language.JAPANESE);
        languageNameMap.put("韩文", Language.KOREAN);
        languageNameMap.put("法文", Language.FRENCH);
        languageNameMap.put("西班牙文", Language.SPANISH);
        languageNameMap.put("葡萄牙文", Language.PORTUGUESE);
        languageNameMap.put("俄文", Language.RUSSIAN);
        languageNameMap.put("越南文", Language.Vietnamese);
        languageNameMap.put("德文", Language.GERMAN);
        languageNameMap.put("阿拉伯文", Language.ARABIC);
        languageNameMap.put("印尼文", Language.INDONESIAN);
        languageNameMap.put("意大利文", Language.ITALIAN);
        languageNameMap.put("泰文", Language.THAI);
        languageNameMap.put("马来文", Language.MALAY);

        languageNameMap_ocrTranslate.put("自动", LanguageOcrTranslate.AUTO);
        languageNameMap_ocrTranslate.put("中文", LanguageOcrTranslate.CHINESE);
        languageNameMap_ocrTranslate.put("繁体中文", LanguageOcrTranslate.TraditionalChinese);
        languageNameMap_ocrTranslate.put("英文", LanguageOcrTranslate.ENGLISH);
        languageNameMap_ocrTranslate.put("日文", LanguageOcrTranslate.JAPANESE);
        languageNameMap_ocrTranslate.put("韩文", LanguageOcrTranslate.KOREAN);
        languageNameMap_ocrTranslate.put("法文", LanguageOcrTranslate.FRENCH);
        languageNameMap_ocrTranslate.put("葡萄牙文", LanguageOcrTranslate.PORTUGUESE);
        languageNameMap_ocrTranslate.put("俄文", LanguageOcrTranslate.RUSSIAN);
        languageNameMap_ocrTranslate.put("西班牙文", LanguageOcrTranslate.SPANISH);

    }

    /**
     * Returns null for a name outside the text translation list, such as 繁体中文, or for null.
     */
    public static Language getLangByName(String name)
    {
        return languageNameMap.get(name);
    }

    /**
     * Returns null for a name outside the OCR list; 越南文, for example, exists only for text
     * translation.
     */
    public static LanguageOcrTranslate getLangByName_OCRTranslate(String name)
    {
        return languageNameMap_ocrTranslate.get(name);
    }
}
