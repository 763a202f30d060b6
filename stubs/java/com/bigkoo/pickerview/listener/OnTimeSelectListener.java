// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called on submit with the chosen date. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
