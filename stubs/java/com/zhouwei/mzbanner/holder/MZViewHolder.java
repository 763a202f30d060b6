// Stand-in for MZBannerView (com.zhouwei.mzbanner), not served: only the members the app calls.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes one banner page's view and binds an item to it. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
