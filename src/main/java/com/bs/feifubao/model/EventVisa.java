/*
 * Event carrying an int status fixed at construction plus an optional Bundle. status has no
 * setter, while setBundle returns the instance for chaining.
 */
package com.bs.feifubao.model;

import android.os.Bundle;

public class EventVisa {


    private int status;
    private Bundle bundle;

    public Bundle getBundle() {
        return bundle;
    }

    public int getStatus() {
        return status;
    }

    public EventVisa setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public EventVisa(int status) {
        this.status = status;
    }
}
