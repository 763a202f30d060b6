// Stand-in for the JPush SDK (cn.jpush, cn.jiguang), not served: only the members the app calls. No push server.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root of the rich-push web page layout: a vertical container. */
public class FullScreenView extends LinearLayout {
    public FullScreenView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
