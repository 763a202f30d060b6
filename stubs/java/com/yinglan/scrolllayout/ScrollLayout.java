// Stand-in for ScrollLayout (com.yinglan.scrolllayout), not served: only the members the app calls.
package com.yinglan.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A panel over the screen that holds its content (the app only shows or hides it). */
public class ScrollLayout extends FrameLayout {

    public ScrollLayout(Context context) {
        super(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
