/*
 * getItemOffsets reserves space after every item but the last, and onDraw paints the divider
 * drawable into that gap. size() gives both the same thickness, so the space and the drawing
 * match. Any orientation other than LinearLayoutManager.VERTICAL is handled as horizontal.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list divider drawn from a drawable between the rows (vertical lists) or columns (horizontal
 * lists), inset from the start by the given dp.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {
	private final Drawable divider;
	private final int orientation;
	private final int inset;

	public CustomDecoration(Context context, int orientation, int drawableId, int insetDp) {
		this.divider = ContextCompat.getDrawable(context, drawableId);
		this.orientation = orientation;
		// The dp inset becomes pixels truncated toward zero: 12dp at density 2.75 gives 33px.
		this.inset = (int) (insetDp * context.getResources().getDisplayMetrics().density);
	}

	private int size() {
		if (divider == null) {
			return 0;
		}
		int s = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
		// A drawable with no intrinsic size, such as a colour drawable reporting -1, still gets a
		// 1px line.
		return Math.max(s, 1);
	}

	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		if (divider == null) {
			return;
		}
		// Stops one short of the last attached child, so no line is drawn after it.
		for (int i = 0; i < parent.getChildCount() - 1; i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
			if (orientation == LinearLayoutManager.VERTICAL) {
				// Adding the translation keeps the line under its row while the row animates.
				int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
				divider.setBounds(parent.getPaddingLeft() + inset, top, parent.getWidth() - parent.getPaddingRight(), top + size());
			} else {
				int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
				divider.setBounds(left, parent.getPaddingTop() + inset, left + size(), parent.getHeight() - parent.getPaddingBottom());
			}
			divider.draw(c);
		}
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
			outRect.set(0, 0, 0, 0);
		} else if (orientation == LinearLayoutManager.VERTICAL) {
			outRect.set(0, 0, 0, size());
		} else {
			outRect.set(0, 0, size(), 0);
		}
	}
}
