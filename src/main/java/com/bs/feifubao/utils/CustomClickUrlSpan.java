/*
 * A clickable text span that passes each tap to the listener given at construction; with a null
 * listener, taps do nothing.
 */
package com.bs.feifubao.utils;

import android.text.style.ClickableSpan;
import android.view.View;

public class CustomClickUrlSpan extends ClickableSpan {
    private String url;

    public CustomClickUrlSpan(String url, OnLinkClickListener listener) {
        this.url = url;
        mListener = listener;
    }

    private OnLinkClickListener mListener;

    @Override
    public void onClick(View widget) {
        if (mListener != null) {
            mListener.onLinkClick(widget);
        }
    }

    /**
     * Receives only the tapped widget.
     */
    public interface OnLinkClickListener {
        void onLinkClick(View widget);
    }
}
