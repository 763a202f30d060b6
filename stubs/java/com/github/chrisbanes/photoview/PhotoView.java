// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), not served: the served PhotoView 1.2.4
// (uk.co.senab.photoview) does the zooming under the 2.x name the layouts use.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

/** A zoomable image view. */
public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
