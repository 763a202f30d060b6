package com.bs.feifubao.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * Moves the cursor line under a row of tabCount equal tabs across the screen: the cursor is
 * cursorWidth dp wide, centred under a tab, and startAnimation slides it to the tab given.
 */
public class ImageViewAnimationHelper {
	private final ImageView cursor;
	private final int tabWidth;
	private final int startOffset;
	private int current;

	public ImageViewAnimationHelper(Activity activity, ImageView cursor, float tabCount, float cursorWidth) {
		this.cursor = cursor;
		int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
		int width = (int) (cursorWidth * activity.getResources().getDisplayMetrics().density);
		tabWidth = (int) (screenWidth / tabCount);
		startOffset = (tabWidth - width) / 2;
		ViewGroup.LayoutParams lp = cursor.getLayoutParams();
		if (lp != null) {
			lp.width = width;
			cursor.setLayoutParams(lp);
		}
		cursor.setTranslationX(startOffset);
	}

	public void startAnimation(int index) {
		TranslateAnimation animation = new TranslateAnimation(tabWidth * current, tabWidth * index, 0, 0);
		animation.setFillAfter(true);
		animation.setDuration(300);
		current = index;
		cursor.startAnimation(animation);
	}
}
