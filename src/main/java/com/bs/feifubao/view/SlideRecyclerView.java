package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left to show a menu (e.g. "delete"): each row is a horizontal
 * layout whose last child is the menu, wider than the list. A sideways drag on a row scrolls it
 * by up to the menu's width; on release it snaps open or shut. Only one row is open at a time;
 * closeMenu shuts it.
 */
public class SlideRecyclerView extends RecyclerView {
	private final int touchSlop;
	private final Scroller scroller;
	private ViewGroup flingView;
	private int menuWidth;
	private float firstX, firstY, lastX;
	private boolean sliding;

	public SlideRecyclerView(Context context) {
		this(context, null);
	}

	public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		scroller = new Scroller(context);
	}

	private ViewGroup rowAt(float x, float y) {
		Rect frame = new Rect();
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (child.getVisibility() == VISIBLE) {
				child.getHitRect(frame);
				if (frame.contains((int) x, (int) y)) {
					return child instanceof ViewGroup ? (ViewGroup) child : null;
				}
			}
		}
		return null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				firstX = lastX = e.getX();
				firstY = e.getY();
				ViewGroup row = rowAt(firstX, firstY);
				if (flingView != null && flingView != row && flingView.getScrollX() != 0) {
					closeMenu();
				}
				flingView = row;
				menuWidth = 0;
				if (row != null && row.getChildCount() >= 2) {
					menuWidth = row.getChildAt(row.getChildCount() - 1).getWidth();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = Math.abs(e.getX() - firstX);
				float dy = Math.abs(e.getY() - firstY);
				if (menuWidth > 0 && dx > touchSlop && dx > dy) {
					sliding = true;
					return true;
				}
				break;
		}
		return super.onInterceptTouchEvent(e);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (sliding && flingView != null) {
			switch (e.getAction()) {
				case MotionEvent.ACTION_MOVE:
					int next = (int) (flingView.getScrollX() + lastX - e.getX());
					flingView.scrollTo(Math.max(0, Math.min(menuWidth, next)), 0);
					lastX = e.getX();
					return true;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					int from = flingView.getScrollX();
					int to = from > menuWidth / 2 ? menuWidth : 0;
					scroller.startScroll(from, 0, to - from, 0, 200);
					invalidate();
					sliding = false;
					return true;
			}
		}
		return super.onTouchEvent(e);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset() && flingView != null) {
			flingView.scrollTo(scroller.getCurrX(), 0);
			invalidate();
		}
	}

	/** Shuts the open row's menu at once. */
	public void closeMenu() {
		if (flingView != null && flingView.getScrollX() != 0) {
			scroller.forceFinished(true);
			flingView.scrollTo(0, 0);
		}
	}
}
