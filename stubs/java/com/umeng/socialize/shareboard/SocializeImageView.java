// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: only the members the app calls. Share and sign-in are not carried out: they answer not installed / cancelled.
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The icon of a share-board entry. */
public class SocializeImageView extends ImageView {
    public SocializeImageView(Context context) {
        super(context);
    }

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
