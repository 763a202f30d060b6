package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that can start a refresh by itself: autoRefresh shows the spinner and
 * calls the refresh listener, as a pull would.
 */
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {
	private OnRefreshListener listener;

	public AutoSwipeRefreshLayout(Context context) {
		super(context);
	}

	public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
		super.setOnRefreshListener(listener);
	}

	public void autoRefresh() {
		setRefreshing(true);
		if (listener != null) {
			listener.onRefresh();
		}
	}
}
