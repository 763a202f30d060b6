/*
 * Gives every RecyclerView item the same top and right offsets whatever its position; left and
 * bottom are not touched.
 */
package com.bs.feifubao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecorationRightMargin extends RecyclerView.ItemDecoration{

	private int rightSpace;
	private int topSpace;

	/**
	 * Both values are written unchanged into the item's outRect on each layout pass.
	 */
	public SpaceItemDecorationRightMargin(int rightSpace, int topSpace) {
		this.rightSpace = rightSpace;
		this.topSpace = topSpace;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.top = topSpace;
		outRect.right = rightSpace;
	}
}
