/*
 * Spacing for horizontal lists: every item gets space on its right, and only the adapter's first
 * item also gets it on its left, so both ends and each gap are one space wide.
 */
package com.bs.feifubao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView水平Item之间的间隔
 */
public class SpacesItemDecorationH extends RecyclerView.ItemDecoration {

	private int space;

	public SpacesItemDecorationH(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.top = 0;
		outRect.right = space;
		outRect.bottom = 0;
		// Any other position, including NO_POSITION for an item being removed, gets no left
		// offset.
		if (parent.getChildAdapterPosition(view) == 0) {
			outRect.left = space;
		} else {
			outRect.left = 0;
		}
	}
}
