/*
 * Resizes the activity's content child so its height follows the visible window area as the soft
 * keyboard opens or closes. assistActivity builds an instance whose constructor takes the first
 * child of the content frame, registers a global layout listener on it and keeps its layout
 * params. On each layout callback the visible bottom is measured, and only when it has changed is
 * the child's height set and a new layout requested.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * The instance is not returned; it stays reachable through the listener registered on the view
     * tree.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The change check stops the requestLayout below from re-running the resize on every
        // layout callback when nothing has moved.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow; // 计算高度来确定键盘是否展开，如果展开，高度不一样，
            // Example: root height 2000 and visible bottom 1200 give a difference of 800, which is
            // above 500, so the height becomes 1200; a bottom of 1950 gives 50 and the height
            // returns to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出，适应键盘的高度变化
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘缩回，适应键盘的高度变化
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();//重新请求界面布局
            usableHeightPrevious = usableHeightNow;  //记录新高度
        }
    }

    /**
     * 计算mChildOfContent可见区域的底部位置
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        // The visible display frame is in window coordinates, so its bottom stops above the area
        // covered by the keyboard.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }


}
