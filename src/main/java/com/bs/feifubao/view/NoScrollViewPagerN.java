/*
 * Gates both the pager's intercept and touch handling on one flag; unlike the other no-swipe
 * pagers here, swiping is on until setScroll(false).
 */
package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping is switched by setScroll; with scroll off it pages only through
 * setCurrentItem.
 */
public class NoScrollViewPagerN extends ViewPager {
	private boolean scroll = true;

	public NoScrollViewPagerN(Context context) {
		super(context);
	}

	public NoScrollViewPagerN(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScroll(boolean scroll) {
		this.scroll = scroll;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// With scroll off the pager neither claims nor handles the touch, while setCurrentItem
		// still pages.
		return scroll && super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return scroll && super.onInterceptTouchEvent(ev);
	}
}
