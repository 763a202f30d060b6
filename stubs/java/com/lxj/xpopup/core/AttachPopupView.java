// Stand-in for XPopup (com.lxj.xpopup), not served: only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup beside the builder's atView, starting at its left edge: under it with PopupPosition.Bottom,
 * else under it or above it, whichever side has more room. doAttach places it when it is shown;
 * isShowUpToTarget then tells whether it went above the view.
 */
public class AttachPopupView extends BasePopupView {
    private FrameLayout layer;
    private boolean showUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addToLayer(FrameLayout layer) {
        this.layer = layer;
        doAttach();
    }

    public void doAttach() {
        int[] anchor = anchorBounds();
        if (anchor == null) {
            showUp = false;
            super.addToLayer(layer);
            return;
        }
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        boolean above = popupInfo.popupPosition != PopupPosition.Bottom && anchor[1] + anchor[3] > screenHeight;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | (above ? Gravity.BOTTOM : Gravity.TOP));
        params.leftMargin = anchor[0];
        if (above) {
            params.bottomMargin = screenHeight - anchor[1];
        } else {
            params.topMargin = anchor[3];
        }
        showUp = above;
        layer.addView(this, params);
    }

    public boolean isShowUpToTarget() {
        return showUp;
    }
}
