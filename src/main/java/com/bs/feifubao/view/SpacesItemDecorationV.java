/*
 * Spacing for vertical lists: every item gets space below it, and while showTop is on the first
 * adapter item also gets space above, so the list's top edge matches the gaps.
 */
package com.bs.feifubao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView垂直Item之间的间隔
 */
public class SpacesItemDecorationV extends RecyclerView.ItemDecoration {

	private int space;
	private boolean showTop = true;

	public SpacesItemDecorationV(int space) {
		this.space = space;
	}

	public SpacesItemDecorationV(int space, boolean showTop) {
		this.space = space;
		this.showTop = showTop;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.left = 0;
		outRect.right = 0;
		outRect.bottom = space;
		// With showTop false no item gets a top offset, so the first item sits flush with the top
		// of the list.
		if (showTop) {
			if (parent.getChildAdapterPosition(view) == 0) {
				outRect.top = space;
			} else {
				outRect.top = 0;
			}
		} else {
			outRect.top = 0;
		}

	}

	/**
	 * Only affects offsets computed at later layout passes; items already laid out keep their
	 * current offsets.
	 */
	public void setShowTop(boolean showTop) {
		this.showTop = showTop;
	}
}
