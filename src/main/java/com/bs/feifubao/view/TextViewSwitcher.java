/*
 * Builds one child view per adapter item and lets ViewFlipper switch between them on a timer. The
 * incoming view slides up from below and the outgoing view slides up out of sight, both over 400
 * ms.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.bs.feifubao.adapter.RollingTextAdapter;

/**
 * Rolls through the views of a RollingTextAdapter one at a time, each scrolling up as the next
 * comes in (every 3 seconds).
 */
public class TextViewSwitcher extends ViewFlipper {

	public TextViewSwitcher(Context context) {
		this(context, null);
	}

	public TextViewSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFlipInterval(3000);
		// The incoming view moves from one of its own heights below to 0; the outgoing view moves
		// from 0 to one height above.
		Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		in.setDuration(400);
		Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
		out.setDuration(400);
		setInAnimation(in);
		setOutAnimation(out);
	}

	public void setAdapter(RollingTextAdapter adapter) {
		// Stops the old rotation and removes the old views, so a second call replaces the items
		// rather than adding to them.
		stopFlipping();
		removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			addView(adapter.getView(getContext(), null, i));
		}
		// A single item is shown without flipping.
		if (adapter.getCount() > 1) {
			startFlipping();
		}
	}
}
