package com.bs.feifubao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid of spanCount columns: space between columns (none at the outer
 * edges) and topSpace above every row but the first.
 */
public class CustomSpaceItemDecoration extends RecyclerView.ItemDecoration {
	private final int space;
	private final int topSpace;
	private final int spanCount;

	public CustomSpaceItemDecoration(int space, int topSpace, int spanCount) {
		this.space = space;
		this.topSpace = topSpace;
		this.spanCount = spanCount;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		if (position < 0) {
			return;
		}
		int column = position % spanCount;
		outRect.left = column * space / spanCount;
		outRect.right = space - (column + 1) * space / spanCount;
		outRect.top = position >= spanCount ? topSpace : 0;
	}
}
