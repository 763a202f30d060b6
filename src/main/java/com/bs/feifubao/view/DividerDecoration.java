/*
 * getItemOffsets leaves height pixels under every adapter position but the last, and onDraw fills
 * that gap with the paint's colour, skipping the same last position so the gap and the line match.
 * The Builder's values go once into the private constructor and cannot be changed afterwards.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured line between the rows of a vertical list, made through its Builder (height from a
 * dimension resource, colour from a colour value or resource; 1px light grey by default).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
	private final int height;
	private final Paint paint = new Paint();

	private DividerDecoration(int height, int color) {
		this.height = height;
		paint.setColor(color);
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		// With 5 items and a height of 2, positions 0 to 3 get a 2px bottom offset and position 4
		// gets none.
		outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? height : 0);
	}

	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
				continue;
			}
			// Adding translationY keeps the line under its row while the row animates.
			int top = child.getBottom() + Math.round(child.getTranslationY());
			c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
		}
	}

	public static class Builder {
		private final Context context;
		/**
		 * The default is 1 raw pixel, not 1dp; setHeight replaces it with a resource size already
		 * in pixels.
		 */
		private int height = 1;
		private int color = 0xFFEBEBEB;

		public Builder(Context context) {
			this.context = context;
		}

		/** The line's height, from a dimension resource. */
		public Builder setHeight(int dimenRes) {
			this.height = context.getResources().getDimensionPixelSize(dimenRes);
			return this;
		}

		public Builder setColor(int color) {
			this.color = color;
			return this;
		}

		public Builder setColorResource(int colorRes) {
			this.color = ContextCompat.getColor(context, colorRes);
			return this;
		}

		public DividerDecoration build() {
			return new DividerDecoration(height, color);
		}
	}
}
