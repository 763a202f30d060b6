// Stand-in for MarqueeView (com.xj.marqueeview), not served: only the members the app calls.
package com.xj.marqueeview.base;

import android.util.SparseArray;
import android.view.View;

/** One item's view, with its child views found once by id. */
public class ViewHolder {
    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
