/*
 * Sizes a cursor view to a dp width and slides it sideways so it sits centred under the chosen
 * tab, taking the tabs as equal slices of the screen width. The constructor places it under tab 0,
 * and startAnimation moves it from there.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves a tab cursor (of cursorWidthDp) under the chosen one of tabCount equal tabs across the
 * screen.
 */
public class ImageViewAnimationHelper {
    private final View mCursor;
    private final float mTabWidth;
    private final float mOffset;

    public ImageViewAnimationHelper(Context context, View cursor, float tabCount, float cursorWidthDp) {
        mCursor = cursor;
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        int cursorWidth = (int) (cursorWidthDp * context.getResources().getDisplayMetrics().density + 0.5f);
        ViewGroup.LayoutParams lp = cursor.getLayoutParams();
        if (lp != null) {
            lp.width = cursorWidth;
            cursor.setLayoutParams(lp);
        }
        mTabWidth = screen / tabCount;
        // This is the margin that centres the cursor inside one tab. With a 1080 px screen, 3 tabs
        // and a 100 px cursor, the tab width is 360 and the offset 130, so index 2 animates to
        // 850.
        mOffset = (mTabWidth - cursorWidth) / 2;
        cursor.setTranslationX(mOffset);
    }

    public void startAnimation(int index) {
        mCursor.animate().translationX(mOffset + index * mTabWidth).setDuration(200).start();
    }
}
