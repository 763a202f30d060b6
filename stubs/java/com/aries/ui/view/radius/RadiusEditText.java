// Stand-in for UIWidget (com.aries.ui), not served: only the members the app calls.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.aries.ui.helper.radius.RadiusTextViewDelegate;

/** An edit text whose background is a rounded rectangle with the set radius, colour and stroke. */
public class RadiusEditText extends EditText {
    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RadiusTextViewDelegate(this, attrs);
    }
}
