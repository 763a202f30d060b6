/*
 * Turns each row of an adapter into a child of a view flipper that slides the outgoing row up and
 * the next row in from below. setAdapter moves the data-set observer from the old adapter to the
 * new one. Every change or invalidation then rebuilds all children through fill. Nothing in this
 * class starts flipping.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ViewFlipper;

/**
 * Shows the rows of an adapter one at a time, each scrolling up out of sight as the next scrolls
 * in (every 3 seconds while flipping).
 */
public class VerticalScrollLayout extends ViewFlipper {
	private BaseAdapter adapter;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}

		@Override
		public void onInvalidated() {
			fill();
		}
	};

	public VerticalScrollLayout(Context context) {
		this(context, null);
	}

	public VerticalScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The interval is in milliseconds, and each 500 ms slide below runs within it.
		setFlipInterval(3000);
		// The incoming row starts one of its own heights below (y factor 1) and ends in place (0).
		Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		in.setDuration(500);
		// The outgoing row moves from its place (0) up by one of its own heights (-1), so both
		// rows travel the same way.
		Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
		out.setDuration(500);
		setInAnimation(in);
		setOutAnimation(out);
	}

	public void setAdapter(BaseAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		fill();
	}

	private void fill() {
		// Every child is recreated with no convertView, so no row view is reused between rebuilds.
		removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			addView(adapter.getView(i, null, this));
		}
	}
}
