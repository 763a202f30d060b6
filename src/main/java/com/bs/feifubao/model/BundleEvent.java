/*
 * Pairs a code string with a Bundle; both are set once in the constructor and there are no
 * setters.
 */
package com.bs.feifubao.model;

import android.os.Bundle;

public class BundleEvent {
    private String code;
    private Bundle bundle;

    public BundleEvent(String code, Bundle bundle) {
        this.code = code;
        this.bundle = bundle;
    }

    public String getCode() {
        return code;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
