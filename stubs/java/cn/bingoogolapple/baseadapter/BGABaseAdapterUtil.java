// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter), not served: only the members the app calls.
package cn.bingoogolapple.baseadapter;

import android.content.res.Resources;
import android.util.TypedValue;

/** Small helpers for adapters. */
public final class BGABaseAdapterUtil {
    private BGABaseAdapterUtil() {
    }

    /** Density-independent pixels to pixels, on the screen's density. */
    public static int dp2px(float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }
}
