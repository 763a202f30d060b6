package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title whose colour follows the paging (as its parent does) and whose text is bold while
 * its tab is selected.
 */
public class BoldColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {

	public BoldColorTransitionPagerTitleView(Context context) {
		super(context);
	}

	@Override
	public void onSelected(int index, int totalCount) {
		super.onSelected(index, totalCount);
		setTypeface(Typeface.DEFAULT_BOLD);
	}

	@Override
	public void onDeselected(int index, int totalCount) {
		super.onDeselected(index, totalCount);
		setTypeface(Typeface.DEFAULT);
	}
}
