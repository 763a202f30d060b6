/*
 * Computes offsets for each card of a staggered grid. The dp spacings are turned into pixels once,
 * at construction, and the column spacing is split so that every column ends up the same width.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spaces the cards of a staggered grid: spacing dp between columns and at the outer edges, and
 * rowSpacing dp (the same as spacing unless given) below each card.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
	private final int spacing;
	private final int rowSpacing;

	public StaggeredDividerItemDecoration(Context context, int spacingDp) {
		this(context, spacingDp, spacingDp);
	}

	public StaggeredDividerItemDecoration(Context context, int spacingDp, int rowSpacingDp) {
		float density = context.getResources().getDisplayMetrics().density;
		// The cast truncates: 5dp at density 2.75 gives 13 px, not 13.75.
		this.spacing = (int) (spacingDp * density);
		this.rowSpacing = (int) (rowSpacingDp * density);
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		// Without a staggered layout manager and its layout params the span index is unknown, so
		// the item gets spacing on both sides and rowSpacing below.
		if (!(lm instanceof StaggeredGridLayoutManager) || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
			outRect.set(spacing, 0, spacing, rowSpacing);
			return;
		}
		StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
		// Full-span items such as headers get no offset at all.
		if (lp.isFullSpan()) {
			return;
		}
		int spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
		int column = lp.getSpanIndex();
		// Each column gives up the same total width, split between its sides: with spacing 12 and
		// 3 spans, column 0 gets 12 and 4, column 1 gets 8 and 8, column 2 gets 4 and 12, so the
		// outer edges and both gaps are all 12.
		outRect.left = spacing - column * spacing / spanCount;
		outRect.right = (column + 1) * spacing / spanCount;
		outRect.bottom = rowSpacing;
	}
}
