// Stand-in for BadgeView (q.rorbin.badgeview), not served: only the members the app calls.
package q.rorbin.badgeview;

import android.content.Context;

/** dp to pixels with the context's display density. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
