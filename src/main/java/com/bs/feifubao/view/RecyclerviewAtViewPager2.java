package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView inside a ViewPager2 page: while the drag is mostly sideways and the
 * list can still scroll that way, the pager around it is kept from taking the touch.
 */
public class RecyclerviewAtViewPager2 extends RecyclerView {
	private float startX, startY;

	public RecyclerviewAtViewPager2(Context context) {
		super(context);
	}

	public RecyclerviewAtViewPager2(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public RecyclerviewAtViewPager2(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = ev.getX();
				startY = ev.getY();
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = ev.getX() - startX;
				float dy = ev.getY() - startY;
				if (Math.abs(dx) > Math.abs(dy)) {
					getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(dx > 0 ? -1 : 1));
				} else {
					getParent().requestDisallowInterceptTouchEvent(false);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
