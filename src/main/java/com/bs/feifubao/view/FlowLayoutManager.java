package com.bs.feifubao.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView layout manager that places items left to right and starts a new line when the
 * next item does not fit (tags, specs, filter options). The list scrolls vertically when its lines
 * are taller than the view, unless fullyLayout is set: then it never scrolls and shows all lines,
 * for lists inside a scrolling parent.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
	private final boolean fullyLayout;
	private int verticalOffset;
	private int totalHeight;
	/** At most this many lines are laid out; 0 is no limit. */
	int maxLines;

	public FlowLayoutManager(Context context, boolean fullyLayout) {
		this.fullyLayout = fullyLayout;
	}

	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public boolean isAutoMeasureEnabled() {
		return true;
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		detachAndScrapAttachedViews(recycler);
		if (getItemCount() == 0 || state.isPreLayout()) {
			totalHeight = 0;
			verticalOffset = 0;
			return;
		}
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int x = 0, y = 0, lineHeight = 0, line = 1;
		for (int i = 0; i < getItemCount(); i++) {
			View view = recycler.getViewForPosition(i);
			addView(view);
			measureChildWithMargins(view, 0, 0);
			RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
			int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
			int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
			if (x + w > width && x > 0) {
				x = 0;
				y += lineHeight;
				lineHeight = 0;
				line++;
			}
			if (maxLines > 0 && line > maxLines) {
				// This item and the rest fall on later lines: they are not shown.
				removeAndRecycleView(view, recycler);
				break;
			}
			int left = getPaddingLeft() + x;
			int top = getPaddingTop() + y - verticalOffset;
			layoutDecoratedWithMargins(view, left, top, left + w, top + h);
			x += w;
			lineHeight = Math.max(lineHeight, h);
		}
		totalHeight = y + lineHeight;
		int maxOffset = Math.max(0, totalHeight - verticalSpace());
		if (verticalOffset > maxOffset) {
			offsetChildrenVertical(verticalOffset - maxOffset);
			verticalOffset = maxOffset;
		}
	}

	private int verticalSpace() {
		return getHeight() - getPaddingTop() - getPaddingBottom();
	}

	@Override
	public boolean canScrollVertically() {
		return !fullyLayout;
	}

	@Override
	public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
		int maxOffset = Math.max(0, totalHeight - verticalSpace());
		int target = Math.max(0, Math.min(maxOffset, verticalOffset + dy));
		int delta = target - verticalOffset;
		verticalOffset = target;
		offsetChildrenVertical(-delta);
		return delta;
	}
}
