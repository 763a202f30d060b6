// Stand-in for ScrollableLayout (com.cpoopc.scrollablelayoutlib), not served: only the members the app calls.
package com.cpoopc.scrollablelayoutlib;

import android.view.View;

/** Holds the type a page implements to name the view that scrolls inside a ScrollableLayout. */
public class ScrollableHelper {

    /** A page inside a ScrollableLayout: its scrolling view. */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
