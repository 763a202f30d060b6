/*
 * Shows or hides a 36 dp ProgressBar centred in a header at least twice that tall, driven only by
 * the refresh layout's state changes.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The pull-to-refresh header of the search screens: a round spinner, shown while the pull is on
 * and turning while the list refreshes.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
	private final ProgressBar progress;

	public MaterialHeader(Context context) {
		this(context, null);
	}

	public MaterialHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Example: at density 3 the spinner is 108 px square and the header at least 216 px tall.
		int size = (int) (36 * context.getResources().getDisplayMetrics().density);
		setMinimumHeight(size * 2);
		progress = new ProgressBar(context);
		addView(progress, new LayoutParams(size, size, Gravity.CENTER));
		// Hidden until a pull starts, so an idle header shows nothing.
		progress.setVisibility(GONE);
	}

	@Override
	public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
		switch (newState) {
			case PullDownToRefresh:
			case ReleaseToRefresh:
			case Refreshing:
				progress.setVisibility(VISIBLE);
				break;
			// Every other state hides the spinner again.
			default:
				progress.setVisibility(GONE);
				break;
		}
	}
}
