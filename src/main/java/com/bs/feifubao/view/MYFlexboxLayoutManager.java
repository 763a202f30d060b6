package com.bs.feifubao.view;

import android.content.Context;

/**
 * The search history's flow of words: lines as FlowLayoutManager lays them, folded to
 * maxShowLine lines until toggle unfolds them (toggle again folds them back).
 */
public class MYFlexboxLayoutManager extends FlowLayoutManager {
	private int maxShowLine;
	private boolean expanded;

	public MYFlexboxLayoutManager(Context context) {
		super(context, false);
	}

	public void setMaxShowLine(int maxShowLine) {
		this.maxShowLine = maxShowLine;
		maxLines = expanded ? 0 : maxShowLine;
		requestLayout();
	}

	public void toggle() {
		expanded = !expanded;
		maxLines = expanded ? 0 : maxShowLine;
		requestLayout();
	}
}
