/*
 * Immutable event that carries a language string and an int type; the constructor takes language
 * first, then type.
 */
package com.bs.feifubao.model;

public class ChooseLanguageEvent {

    //0：修改ui语言，1：修改音译
    private int type;
    private String language;

    public ChooseLanguageEvent(String language, int type) {
        this.language = language;
        this.type = type;
    }

    public String getLanguage() {
        return language;
    }

    public int getType() {
        return type;
    }
}
