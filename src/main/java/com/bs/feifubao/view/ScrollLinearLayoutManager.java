/*
 * Wraps LinearLayoutManager so that a flag can turn off scrolling along its orientation.
 */
package com.bs.feifubao.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose scrolling can be switched off.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
	/**
	 * Scrolling stays on until setScrollEnabled(false) is called.
	 */
	private boolean scrollEnabled = true;

	public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	public void setScrollEnabled(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}

	@Override
	public boolean canScrollHorizontally() {
		// RecyclerView checks these before scrolling on a touch drag, so false makes drags do
		// nothing; the orientation check from super still applies.
		return scrollEnabled && super.canScrollHorizontally();
	}

	@Override
	public boolean canScrollVertically() {
		return scrollEnabled && super.canScrollVertically();
	}
}
