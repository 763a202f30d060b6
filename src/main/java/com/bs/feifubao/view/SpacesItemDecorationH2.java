/*
 * Gives every item the same left and right offsets, with zero top and bottom, whatever its
 * position in the list.
 */
package com.bs.feifubao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecorationH2 extends RecyclerView.ItemDecoration {

	private int space;
	private int right;

	/**
	 * Uses one value for both sides, so two neighbouring items end up 2 * space apart.
	 */
	public SpacesItemDecorationH2(int space) {
		this.space = space;
		this.right = space;
	}

	public SpacesItemDecorationH2(int space, int right) {
		this.space = space;
		this.right = right;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.top = 0;
		outRect.right = right;
		outRect.bottom = 0;
		outRect.left = space;
	}

}
