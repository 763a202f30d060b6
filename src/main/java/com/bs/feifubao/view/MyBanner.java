package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.Banner;

/**
 * A Banner inside a scrolling feed: while a finger is on it, the lists and pagers around it are
 * kept from taking the touch, so a sideways drag pages the banner.
 */
@SuppressWarnings("rawtypes")
public class MyBanner extends Banner {

	public MyBanner(Context context) {
		super(context);
	}

	public MyBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			getParent().requestDisallowInterceptTouchEvent(true);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			getParent().requestDisallowInterceptTouchEvent(false);
		}
		return super.dispatchTouchEvent(ev);
	}
}
