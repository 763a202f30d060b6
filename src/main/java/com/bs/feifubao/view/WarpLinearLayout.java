/*
 * Measures the children, groups the visible ones into rows by greedy wrapping, and positions them
 * row by row. rows() is the shared step: onMeasure uses it to size the layout, and onLayout runs
 * it again with the width actually given. Both depend on the measured widths that onMeasure sets
 * first. grivate and isFull affect only horizontal placement, and their setters request a new
 * layout.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows that wrap, with a small gap between them. setGrivate chooses how a
 * row sits: 0 left, 1 right, 2 centre; setIsFull(true) stretches each row's children to fill it.
 */
public class WarpLinearLayout extends ViewGroup {
	/**
	 * Values other than 1 and 2, including the default 0, leave rows at the left.
	 */
	private int grivate = 0;
	private boolean isFull = false;
	/**
	 * Five dp converted to pixels, used both between children in a row and between rows.
	 */
	private final int spacing;

	public WarpLinearLayout(Context context) {
		this(context, null);
	}

	public WarpLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = (int) (5 * context.getResources().getDisplayMetrics().density);
	}

	public void setGrivate(int grivate) {
		this.grivate = grivate;
		requestLayout();
	}

	public void setIsFull(boolean isFull) {
		this.isFull = isFull;
		requestLayout();
	}

	/**
	 * A child starts a new row when it plus one spacing would pass maxWidth, but a row's first
	 * child is always taken, even if it is wider than maxWidth. Example with maxWidth 100 and
	 * spacing 10 for widths 40, 40, 30: the row reaches 40 and then 90; 90+10+30=130 is over 100,
	 * so 30 opens row two. GONE children are skipped.
	 */
	private List<List<View>> rows(int maxWidth) {
		List<List<View>> rows = new ArrayList<>();
		List<View> row = new ArrayList<>();
		int rowWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			if (!row.isEmpty() && rowWidth + spacing + w > maxWidth) {
				rows.add(row);
				row = new ArrayList<>();
				rowWidth = 0;
			}
			rowWidth += (row.isEmpty() ? 0 : spacing) + w;
			row.add(child);
		}
		if (!row.isEmpty()) {
			rows.add(row);
		}
		return rows;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// Children are measured against the whole spec width as an upper bound, or unbounded if
		// the parent gives none, and with unbounded height, so they report their natural sizes.
		measureChildren(MeasureSpec.makeMeasureSpec(widthSize, widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// With an unspecified width, Integer.MAX_VALUE keeps every child in one row.
		int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
		int height = getPaddingTop() + getPaddingBottom();
		int width = 0;
		List<List<View>> rows = rows(maxWidth);
		for (int r = 0; r < rows.size(); r++) {
			int rowHeight = 0, rowWidth = 0;
			for (View v : rows.get(r)) {
				rowHeight = Math.max(rowHeight, v.getMeasuredHeight());
				rowWidth += v.getMeasuredWidth() + (rowWidth == 0 ? 0 : spacing);
			}
			width = Math.max(width, rowWidth);
			// Spacing is added only between rows, never above the first one.
			height += rowHeight + (r == 0 ? 0 : spacing);
		}
		width += getPaddingLeft() + getPaddingRight();
		// An exact spec or isFull takes the full spec width. Otherwise the width is the widest row
		// plus padding, capped at the spec size under AT_MOST.
		setMeasuredDimension(widthMode == MeasureSpec.EXACTLY || isFull ? widthSize : Math.min(width, widthMode == MeasureSpec.AT_MOST ? widthSize : width),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int y = getPaddingTop();
		for (List<View> row : rows(maxWidth)) {
			int rowWidth = 0, rowHeight = 0;
			for (View v : row) {
				rowWidth += v.getMeasuredWidth();
				rowHeight = Math.max(rowHeight, v.getMeasuredHeight());
			}
			rowWidth += spacing * (row.size() - 1);
			// The row's leftover width is split evenly among its children, and the remainder of
			// the integer division stays at the row's end. Example: maxWidth 100 and rowWidth 90
			// with 3 children gives extra 3, leaving 1 px unused.
			int extra = isFull ? (maxWidth - rowWidth) / row.size() : 0;
			int x = getPaddingLeft();
			// Gravity is ignored while isFull stretches the row.
			if (!isFull && grivate == 1) {
				x += maxWidth - rowWidth;
			} else if (!isFull && grivate == 2) {
				x += (maxWidth - rowWidth) / 2;
			}
			for (View v : row) {
				int w = v.getMeasuredWidth() + extra;
				v.layout(x, y, x + w, y + v.getMeasuredHeight());
				x += w + spacing;
			}
			// Children are top-aligned within a row, and the next row starts below the tallest
			// child plus spacing.
			y += rowHeight + spacing;
		}
	}
}
