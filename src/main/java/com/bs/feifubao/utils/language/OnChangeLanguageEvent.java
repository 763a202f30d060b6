/*
 * Carries one integer language code to whatever handles a language change.
 */
package com.bs.feifubao.utils.language;

public class OnChangeLanguageEvent {
    public int languageType;

    public OnChangeLanguageEvent(int languageType) {
        this.languageType = languageType;
    }
}
