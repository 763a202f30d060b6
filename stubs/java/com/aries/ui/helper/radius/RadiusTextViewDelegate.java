// Stand-in for UIWidget (com.aries.ui), not served: only the members the app calls.
package com.aries.ui.helper.radius;

import android.util.AttributeSet;
import android.widget.TextView;

/** The background of a radius text view, plus its text colour. */
public class RadiusTextViewDelegate extends RadiusViewDelegate {
    public RadiusTextViewDelegate(TextView view, AttributeSet attrs) {
        super(view, attrs);
    }

    public void setTextColor(int color) {
        ((TextView) mView).setTextColor(color);
    }
}
