/*
 * Carries a View, a list position and a SameCityItem together in one event object; position has no
 * getter, so only the view and the item can be read back.
 */
package com.bs.feifubao.model;

import android.view.View;

public class PlayVideoEvent {
    private View view;
    private int position;
    private SameCityItem model;

    public PlayVideoEvent(View view, int position, SameCityItem model) {
        this.view = view;
        this.position = position;
        this.model = model;
    }

    public View getView() {
        return view;
    }

    public SameCityItem getModel() {
        return model;
    }
}
