/*
 * Integer codes for the app language setting, where 0 means follow the system language.
 */
package com.bs.feifubao.utils.language;

public class LanguageType {


    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;
    public static final int LANGUAGE_CHINESE_TRADITIONAL = 3;
}
