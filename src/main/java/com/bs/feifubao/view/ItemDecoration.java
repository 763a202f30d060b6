/*
 * Halves each given gap into pixels and gives it to every side of every item, so two neighbouring
 * items add up to the full gap, then paints those margin strips in the colour before the items are
 * drawn.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of the given colour around each item: leftRight dp on the left and right,
 * topBottom dp above and below.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
	private final Paint paint = new Paint();
	private final int leftRight;
	private final int topBottom;

	public ItemDecoration(Context context, int color, float leftRight, float topBottom) {
		float density = context.getResources().getDisplayMetrics().density;
		// Example: leftRight 10 dp at density 3 gives (int) (30 / 2) = 15 px per side, 30 px
		// between two items.
		this.leftRight = (int) (leftRight * density / 2);
		this.topBottom = (int) (topBottom * density / 2);
		paint.setColor(color);
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.set(leftRight, topBottom, leftRight, topBottom);
	}

	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		// A fully transparent colour would paint nothing, so the loop is skipped.
		if (paint.getAlpha() == 0) {
			return;
		}
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			int l = child.getLeft() - leftRight, t = child.getTop() - topBottom;
			int r = child.getRight() + leftRight, b = child.getBottom() + topBottom;
			// Four strips, above, below, left and right of the child, leaving the child's own area
			// unpainted.
			c.drawRect(l, t, r, child.getTop(), paint);
			c.drawRect(l, child.getBottom(), r, b, paint);
			c.drawRect(l, child.getTop(), child.getLeft(), child.getBottom(), paint);
			c.drawRect(child.getRight(), child.getTop(), r, child.getBottom(), paint);
		}
	}
}
