/*
 * Holds one key-value entry with an optional type, button text, key tip and a Bundle of extras.
 * Four constructors fill growing sets of fields; any field a constructor skips stays null, and the
 * Bundle is only set through setBundle.
 */
package com.bs.feifubao.model;

import android.os.Bundle;

public class BaseModel {
    private String key;
    private String value;
    private String type;
    private String buttonText;
    private String keyTip;
    private Bundle bundle;

    public BaseModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public BaseModel(String key, String value, String type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public BaseModel(String key, String value, String type, String buttonText) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.buttonText = buttonText;
    }

    /**
     * keyTip comes second, between key and value, so moving from the four-argument form by
     * appending an argument shifts value into keyTip; all are String, so the compiler does not
     * catch the swap.
     */
    public BaseModel(String key, String keyTip, String value, String type, String buttonText) {
        this.key = key;
        this.keyTip = keyTip;
        this.value = value;
        this.type = type;
        this.buttonText = buttonText;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getKeyTip() {
        return keyTip;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
