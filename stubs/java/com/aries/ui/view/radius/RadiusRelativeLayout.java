// Stand-in for UIWidget (com.aries.ui), not served: only the members the app calls.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aries.ui.helper.radius.RadiusViewDelegate;

/** A relative layout whose background is a rounded rectangle with the set radius, colour and stroke. */
public class RadiusRelativeLayout extends RelativeLayout {
    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RadiusViewDelegate(this, attrs);
    }
}
