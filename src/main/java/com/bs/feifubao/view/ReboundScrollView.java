/*
 * Records where its first child sits after each layout. Once a pull goes past the top or bottom,
 * it moves that child by half the finger's travel, and on release it animates the child back to
 * the recorded place. After each step the touch is still passed on to the ScrollView.
 */
package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * A ScrollView whose content can be pulled past its top or bottom edge by half the drag, and
 * springs back when released.
 */
public class ReboundScrollView extends ScrollView {
	private View content;
	private final Rect original = new Rect();
	private float lastY;
	private boolean moved;

	public ReboundScrollView(Context context) {
		super(context);
	}

	public ReboundScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() > 0) {
			content = getChildAt(0);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (content != null) {
			// This is the rest position that pulls are measured from and restored to.
			original.set(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (content == null) {
			return super.dispatchTouchEvent(ev);
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float y = ev.getY();
				// The offset is half the finger's travel since lastY: a 100px pull moves the
				// content 50px.
				int delta = (int) ((y - lastY) / 2);
				boolean atTop = !canScrollVertically(-1);
				boolean atBottom = !canScrollVertically(1);
				// Once moved is set, the pull follows the finger in either direction until
				// release.
				if ((atTop && delta > 0) || (atBottom && delta < 0) || moved) {
					moved = true;
					content.layout(original.left, original.top + delta, original.right, original.bottom + delta);
				}
				// lastY stays fixed while pulling, so delta is measured from where the pull began
				// rather than added up per event.
				if (!moved) {
					lastY = y;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (moved) {
					// The content is laid back at once while the animation starts from the pulled
					// offset, so it is seen to slide back over 200ms.
					TranslateAnimation back = new TranslateAnimation(0, 0, content.getTop() - original.top, 0);
					back.setDuration(200);
					content.startAnimation(back);
					content.layout(original.left, original.top, original.right, original.bottom);
					moved = false;
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
