/*
 * Registers itself as the list's own scroll listener and forwards each call to the one callers
 * set; on each scroll it asks the section adapter for the top row's section, builds and measures
 * that header when the section changes, and works out how far the next header pushes it up.
 * dispatchDraw then paints the header over the rows at that offset. With an adapter that is not a
 * PinnedSectionedHeaderAdapter the list behaves as a plain ListView.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView of sections whose current section header stays pinned at the top while its items
 * scroll under it; the next header pushes it up.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

	/** The adapter side: which rows are headers, their sections, and the header views. */
	public interface PinnedSectionedHeaderAdapter {
		boolean isSectionHeader(int position);

		int getSectionForPosition(int position);

		View getSectionHeaderView(int section, View convertView, ViewGroup parent);
	}

	private OnScrollListener userScrollListener;
	private PinnedSectionedHeaderAdapter sectionAdapter;
	private View currentHeader;
	private int currentSection = -1;
	/**
	 * Vertical shift of the pinned header in pixels: 0, or negative while the next header pushes
	 * it up.
	 */
	private float headerOffset;

	public PinnedHeaderListView(Context context) {
		super(context);
		super.setOnScrollListener(this);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(this);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		super.setOnScrollListener(this);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Reset so a header built for the old adapter is not drawn over the new rows.
		sectionAdapter = adapter instanceof PinnedSectionedHeaderAdapter ? (PinnedSectionedHeaderAdapter) adapter : null;
		currentHeader = null;
		currentSection = -1;
		super.setAdapter(adapter);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Stored instead of passed on, so the list's own onScroll keeps running and forwards to
		// it.
		userScrollListener = l;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (userScrollListener != null) {
			userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		// Nothing to pin, so the header is dropped and dispatchDraw draws none.
		if (sectionAdapter == null || getAdapter() == null || getAdapter().getCount() == 0 || visibleItemCount == 0) {
			currentHeader = null;
			return;
		}
		int section = sectionAdapter.getSectionForPosition(firstVisibleItem);
		if (section != currentSection || currentHeader == null) {
			currentHeader = sectionAdapter.getSectionHeaderView(section, currentSection == section ? currentHeader : null, this);
			currentSection = section;
			measureHeader();
		}
		headerOffset = 0;
		// Starts at 1 to skip the top row and find the first header below it.
		for (int i = 1; i < visibleItemCount; i++) {
			if (sectionAdapter.isSectionHeader(firstVisibleItem + i)) {
				View next = getChildAt(i);
				if (next != null && currentHeader != null && next.getTop() < currentHeader.getMeasuredHeight()) {
					// Example: with a 40 px header and the next header's top at 25 px, the offset
					// is 25 - 40 = -15, so the pinned header is drawn 15 px higher; at 40 px or
					// lower it stays 0.
					headerOffset = next.getTop() - currentHeader.getMeasuredHeight();
				}
				break;
			}
		}
		invalidate();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (userScrollListener != null) {
			userScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	private void measureHeader() {
		if (currentHeader == null) {
			return;
		}
		int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
		ViewGroup.LayoutParams lp = currentHeader.getLayoutParams();
		// A fixed layout height is used exactly; otherwise the header is measured at its natural
		// height.
		int heightSpec = lp != null && lp.height > 0
				? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		currentHeader.measure(widthSpec, heightSpec);
		currentHeader.layout(0, 0, currentHeader.getMeasuredWidth(), currentHeader.getMeasuredHeight());
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Drawn after the rows so the header covers them, clipped to its own height.
		super.dispatchDraw(canvas);
		if (currentHeader != null && sectionAdapter != null) {
			int save = canvas.save();
			canvas.translate(getPaddingLeft(), headerOffset);
			canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
			currentHeader.draw(canvas);
			canvas.restoreToCount(save);
		}
	}
}
