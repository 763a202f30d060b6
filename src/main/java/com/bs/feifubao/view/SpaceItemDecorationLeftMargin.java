/*
 * Grid spacing: every item gets topSpace above it and leftSpace before it, except the first item
 * of each row of spanCount, which stays flush left.
 */
package com.bs.feifubao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecorationLeftMargin extends RecyclerView.ItemDecoration{

	private int leftSpace;
	private int topSpace;
	private int spanCount;

	public SpaceItemDecorationLeftMargin(int spanCount, int leftSpace, int topSpace) {
		this.spanCount = spanCount;
		this.leftSpace = leftSpace;
		this.topSpace = topSpace;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.top = topSpace;
		outRect.left = leftSpace;
		// Rows start at positions 0, spanCount, 2*spanCount and so on; with spanCount 3, items 0
		// and 3 get no left gap. A spanCount of 0 throws ArithmeticException here.
		if (parent.getChildLayoutPosition(view) % spanCount == 0) {
			outRect.left = 0;
		}
	}
}
