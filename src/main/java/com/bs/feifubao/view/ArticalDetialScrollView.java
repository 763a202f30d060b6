package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The article screen's ScrollView. Once the in-page tab bar is scrolled past the top, the copy of
 * it pinned at the top of the screen and the bottom bar are shown; above that they are hidden.
 */
public class ArticalDetialScrollView extends ScrollView {
	private LinearLayout topTabLayout;
	private LinearLayout tabLayout;
	private LinearLayout bottomLayout;

	public ArticalDetialScrollView(Context context) {
		super(context);
	}

	public ArticalDetialScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ArticalDetialScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setLinearView(LinearLayout topTabLayout, LinearLayout tabLayout, LinearLayout bottomLayout) {
		this.topTabLayout = topTabLayout;
		this.tabLayout = tabLayout;
		this.bottomLayout = bottomLayout;
		update(getScrollY());
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		update(t);
	}

	private void update(int scrollY) {
		if (tabLayout == null) {
			return;
		}
		int visibility = scrollY >= tabLayout.getTop() ? View.VISIBLE : View.GONE;
		if (topTabLayout != null) {
			topTabLayout.setVisibility(visibility);
		}
		if (bottomLayout != null) {
			bottomLayout.setVisibility(visibility);
		}
	}
}
