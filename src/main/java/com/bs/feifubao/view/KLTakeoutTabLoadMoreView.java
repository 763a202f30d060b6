/*
 * Tells LoadMoreView which layout to inflate for the footer row and which view inside it stands
 * for each of its loading, failed and ended states.
 */
package com.bs.feifubao.view;

import com.bs.feifubao.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The load-more row of the takeout and search lists (layout kl_quick_view_load_more).
 */
public class KLTakeoutTabLoadMoreView extends LoadMoreView {

	@Override
	public int getLayoutId() {
		return R.layout.kl_quick_view_load_more;
	}

	@Override
	protected int getLoadingViewId() {
		return R.id.load_more_loading_view;
	}

	@Override
	protected int getLoadFailViewId() {
		return R.id.load_more_load_fail_view;
	}

	@Override
	protected int getLoadEndViewId() {
		return R.id.load_more_load_end_view;
	}
}
