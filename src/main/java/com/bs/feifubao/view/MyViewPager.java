package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager with a switch for swiping: while noScroll is set (the default) a swipe does
 * not page, and pages change only through setCurrentItem.
 */
public class MyViewPager extends ViewPager {
	private boolean noScroll = true;

	public MyViewPager(Context context) {
		super(context);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	/** Told of every scroll step of the pages. */
	public interface PageChangeListener {
		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
	}

	private OnPageChangeListener pageChangeForwarder;

	/** Forwards the pager's scroll steps to listener; it replaces the one set before. */
	public void setPageChangeListener(PageChangeListener listener) {
		if (pageChangeForwarder != null) {
			removeOnPageChangeListener(pageChangeForwarder);
		}
		pageChangeForwarder = new SimpleOnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		};
		addOnPageChangeListener(pageChangeForwarder);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return !noScroll && super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return !noScroll && super.onInterceptTouchEvent(ev);
	}
}
