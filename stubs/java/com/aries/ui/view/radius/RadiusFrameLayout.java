// Stand-in for UIWidget (com.aries.ui), not served: only the members the app calls.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aries.ui.helper.radius.RadiusViewDelegate;

/** A frame layout whose background is a rounded rectangle with the set radius, colour and stroke. */
public class RadiusFrameLayout extends FrameLayout {
    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RadiusViewDelegate(this, attrs);
    }
}
