/*
 * Replaces one side's compound drawable of a text view and keeps the other three, then sets the
 * view's text colour and enabled state.
 */
package com.bs.feifubao.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Sets a text view's side icon together with its text colour (a colour resource; 0 keeps the
 * colour) and whether it is enabled.
 */
public class ViewUtils {

    public static void setDrawableLeft(TextView textView, int drawableRes, int colorRes, boolean enabled) {
        set(textView, drawableRes, colorRes, enabled, true);
    }

    public static void setDrawableRight(TextView textView, int drawableRes, int colorRes, boolean enabled) {
        set(textView, drawableRes, colorRes, enabled, false);
    }

    private static void set(TextView textView, int drawableRes, int colorRes, boolean enabled, boolean left) {
        // A resource of 0 gives null, which clears that side.
        Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size; without them the icon would not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] current = textView.getCompoundDrawables();
        if (left) {
            // getCompoundDrawables is ordered left, top, right, bottom, and only index 0 or 2 is
            // replaced.
            textView.setCompoundDrawables(drawable, current[1], current[2], current[3]);
        } else {
            textView.setCompoundDrawables(current[0], current[1], drawable, current[3]);
        }
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
        textView.setEnabled(enabled);
    }
}
