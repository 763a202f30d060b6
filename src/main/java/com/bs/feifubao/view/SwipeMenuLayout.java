/*
 * Lays the content child out at the row's padding edge and the menu children past one of its
 * edges, then reveals the menu by scrolling the whole group sideways. onMeasure sums menuWidth,
 * which the touch code uses to clamp the scroll. onInterceptTouchEvent takes over a gesture once
 * it moves sideways past the touch slop, and onTouchEvent makes the scroll follow the finger. On
 * release, smoothTo starts the Scroller, which computeScroll advances frame by frame. Scroll X
 * runs from 0 to menuWidth with left swipe and from -menuWidth to 0 otherwise.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child is the content, filling the row, and whose other children are a
 * menu laid out beside it, off screen. A sideways drag slides the content to show the menu; on
 * release it snaps open or shut. With left swipe (the default) the menu is on the right.
 */
public class SwipeMenuLayout extends ViewGroup {
	/**
	 * The distance a finger must move before a move counts as a drag.
	 */
	private final int touchSlop;
	private final Scroller scroller;
	private boolean swipeEnable = true;
	private boolean leftSwipe = true;
	/**
	 * Sum of the visible menu children's widths, recomputed on every measure; it is the scroll
	 * limit.
	 */
	private int menuWidth;
	private float downX, lastX;
	/**
	 * Set once a move passes the slop, so that lifting the finger after a drag is not taken as a
	 * tap that closes the menu.
	 */
	private boolean dragging;

	public SwipeMenuLayout(Context context) {
		this(context, null);
	}

	public SwipeMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		scroller = new Scroller(context);
	}

	public void setSwipeEnable(boolean swipeEnable) {
		this.swipeEnable = swipeEnable;
		if (!swipeEnable) {
			// Jumps shut without animation, so a disabled row is not left open.
			scrollTo(0, 0);
		}
	}

	public void setLeftSwipe(boolean leftSwipe) {
		this.leftSwipe = leftSwipe;
		// Only onLayout decides which side the menu goes on, so the flag needs a new layout pass.
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0, height = 0;
		menuWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			// Only child 0 sets the row's size; the menu children only add to menuWidth.
			if (i == 0) {
				width = child.getMeasuredWidth();
				height = child.getMeasuredHeight();
			} else {
				menuWidth += child.getMeasuredWidth();
			}
		}
		setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
		// Menu items take the content's height.
		for (int i = 1; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				// Keeps the width from the first pass, so only the height changes.
				child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = getPaddingLeft();
		// right tracks the next free x to the right of the content, and left the next free x to
		// its left.
		int right = getPaddingLeft();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			if (i == 0) {
				child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
				right = left + child.getMeasuredWidth();
			} else if (leftSwipe) {
				// With left swipe the menu children follow one another past the content's right
				// edge, the first nearest the content.
				child.layout(right, getPaddingTop(), right + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
				right += child.getMeasuredWidth();
			} else {
				// With right swipe each menu child goes further left of the padding edge, so the
				// second lies beyond the first, at negative x.
				left -= child.getMeasuredWidth();
				child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!swipeEnable) {
			return super.onInterceptTouchEvent(ev);
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = ev.getX();
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// Only horizontal distance is checked. Past the slop, the parent is told not to
				// intercept and this view takes the rest of the gesture.
				if (Math.abs(ev.getX() - downX) > touchSlop) {
					dragging = true;
					getParent().requestDisallowInterceptTouchEvent(true);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (getScrollX() != 0 && !dragging) {
					// A tap while open closes the menu, unless it lands on the menu.
					boolean onContent = leftSwipe ? ev.getX() < getWidth() - getScrollX() : ev.getX() > -getScrollX();
					// With left swipe, scroll 200 and a row 1000 wide, an x below 800 is on the
					// content; a tap from 800 on lands on the menu and passes through to it.
					if (onContent) {
						smoothClose();
						return true;
					}
				}
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!swipeEnable) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = ev.getX();
				// Returning true claims the gesture, so the later moves come here.
				return true;
			case MotionEvent.ACTION_MOVE:
				// Moving the finger left by d adds d to the scroll. The clamp keeps it inside the
				// menu: with menuWidth 300 and left swipe, a scroll of 280 moved 50 further stops
				// at 300.
				int next = (int) (getScrollX() + lastX - ev.getX());
				next = leftSwipe ? Math.max(0, Math.min(menuWidth, next)) : Math.min(0, Math.max(-menuWidth, next));
				scrollTo(next, 0);
				lastX = ev.getX();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Lets the parent intercept again once the gesture ends.
				getParent().requestDisallowInterceptTouchEvent(false);
				// Past half the menu it snaps open: with menuWidth 300, a scroll of 160 opens and
				// a scroll of 150 closes.
				if (Math.abs(getScrollX()) > menuWidth / 2) {
					smoothTo(leftSwipe ? menuWidth : -menuWidth);
				} else {
					smoothClose();
				}
				dragging = false;
				return true;
		}
		return super.onTouchEvent(ev);
	}

	private void smoothClose() {
		smoothTo(0);
	}

	private void smoothTo(int x) {
		// Runs 200 ms from the current scroll to x; invalidate starts the redraws in which
		// computeScroll advances the Scroller.
		scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
		invalidate();
	}

	@Override
	public void computeScroll() {
		// Each frame moves to the Scroller's current position and asks for another frame, until
		// the Scroller is done.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			invalidate();
		}
	}

	/**
	 * These four overrides give children MarginLayoutParams, which measureChildWithMargins in
	 * onMeasure expects.
	 */
	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}
}
