package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that keeps its "sticky" children (those whose tag is "sticky") pinned to its
 * top once they are scrolled past: the pinned copy is drawn over the content.
 */
public class StickyScrollView extends NestedScrollView {
	private static final String STICKY_TAG = "sticky";

	public StickyScrollView(Context context) {
		super(context);
	}

	public StickyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private View findSticky() {
		if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
			return null;
		}
		View stuck = null;
		ViewGroup content = (ViewGroup) getChildAt(0);
		for (int i = 0; i < content.getChildCount(); i++) {
			View child = content.getChildAt(i);
			if (STICKY_TAG.equals(child.getTag()) && child.getTop() <= getScrollY()) {
				stuck = child;
			}
		}
		return stuck;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		View sticky = findSticky();
		if (sticky != null) {
			int save = canvas.save();
			canvas.translate(sticky.getLeft(), getScrollY());
			canvas.clipRect(0, 0, sticky.getWidth(), sticky.getHeight());
			sticky.draw(canvas);
			canvas.restoreToCount(save);
		}
	}
}
