/*
 * Each item's column, from its adapter position, sets its left and right insets so every cell
 * gives up the same width and each gap between neighbours is horizontalSpace; rows after the first
 * get verticalSpace above.
 */
package com.bs.feifubao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid of spanCount columns: horizontalSpace between columns and
 * verticalSpace between rows, none at the outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
	private final int spanCount;
	private final int horizontalSpace;
	private final int verticalSpace;

	public GridItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
		this.spanCount = spanCount;
		this.horizontalSpace = horizontalSpace;
		this.verticalSpace = verticalSpace;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		// A negative position means the view is no longer in the adapter; outRect is left as it
		// came.
		if (position < 0) {
			return;
		}
		int column = position % spanCount;
		outRect.left = column * horizontalSpace / spanCount;
		// With 3 columns and a space of 30, columns 0, 1 and 2 get left and right insets of 0/20,
		// 10/10 and 20/0. Each gap is 30 and each cell loses 20.
		outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
		outRect.top = position >= spanCount ? verticalSpace : 0;
	}
}
