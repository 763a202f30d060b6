/*
 * Each setListener call attaches a global layout listener to the activity's decor view, which
 * measures the visible window frame. The first measurement becomes the baseline. After that, a
 * drop or rise of more than 200 pixels is reported as keyboard shown or hidden and becomes the new
 * baseline.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing in an activity, with its height, from changes of
 * the window's visible height.
 */
public class SoftKeyBoardListener {
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View mRootView;
    /**
     * The baseline visible height, which is 0 until the first layout pass.
     */
    private int mVisibleHeight;
    private OnSoftKeyBoardChangeListener mListener;

    private SoftKeyBoardListener(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mRootView.getWindowVisibleDisplayFrame(r);
                int visible = r.height();
                if (mVisibleHeight == 0) {
                    mVisibleHeight = visible;
                    return;
                }
                // Smaller changes leave the baseline alone. With a baseline of 2000 and a visible
                // height of 1200, show is reported with 800, and returning to 2000 reports hide
                // with 800.
                if (mVisibleHeight - visible > MIN_KEYBOARD_HEIGHT) {
                    if (mListener != null) {
                        mListener.keyBoardShow(mVisibleHeight - visible);
                    }
                    mVisibleHeight = visible;
                } else if (visible - mVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (mListener != null) {
                        mListener.keyBoardHide(visible - mVisibleHeight);
                    }
                    mVisibleHeight = visible;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The new instance is reachable only through the observer it registered, which keeps it
        // alive. A layout pass that runs before this assignment finds the listener null, which the
        // callbacks allow.
        new SoftKeyBoardListener(activity).mListener = listener;
    }
}
