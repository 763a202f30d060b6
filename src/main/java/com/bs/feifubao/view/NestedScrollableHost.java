package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a horizontally scrolling child inside a ViewPager2 page: while the child can still scroll
 * in the direction of a sideways drag, the parents are kept from taking the touch.
 */
public class NestedScrollableHost extends FrameLayout {
	private final int touchSlop;
	private float startX, startY;

	public NestedScrollableHost(Context context) {
		this(context, null);
	}

	public NestedScrollableHost(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	private boolean childCanScroll(float dx) {
		View child = getChildCount() > 0 ? getChildAt(0) : null;
		return child != null && child.canScrollHorizontally(dx > 0 ? -1 : 1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			startX = e.getX();
			startY = e.getY();
			getParent().requestDisallowInterceptTouchEvent(true);
		} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			float dx = e.getX() - startX;
			float dy = e.getY() - startY;
			if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
				getParent().requestDisallowInterceptTouchEvent(Math.abs(dx) > Math.abs(dy) && childCanScroll(dx));
			}
		}
		return super.onInterceptTouchEvent(e);
	}
}
