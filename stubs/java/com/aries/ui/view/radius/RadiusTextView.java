// Stand-in for UIWidget (com.aries.ui), not served: only the members the app calls.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aries.ui.helper.radius.RadiusTextViewDelegate;

/** A text view whose background is a rounded rectangle with the set radius, colour and stroke. */
public class RadiusTextView extends TextView {
    private final RadiusTextViewDelegate mDelegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new RadiusTextViewDelegate(this, attrs);
    }

    public RadiusTextViewDelegate getDelegate() {
        return mDelegate;
    }
}
