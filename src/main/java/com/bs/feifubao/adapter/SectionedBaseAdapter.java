/*
 * Maps flat list positions onto (section, index) pairs. Each section takes one header row followed
 * by getCountForSection item rows, so a position p in section s has index p - start(s) - 1, and
 * the header gets -1. The total count and both per-position lookups are worked out lazily by
 * walking the sections from the start, and the results are cached. notifyDataSetChanged and
 * notifyDataSetInvalidated empty those caches, so a subclass must call one of them whenever its
 * section counts change, or stale mappings are returned. The final list overrides all route to the
 * abstract section-level methods.
 */
package com.bs.feifubao.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bs.feifubao.view.PinnedHeaderListView;

/**
 * A list adapter of sections: each section is a header row followed by its item rows. Subclasses
 * give the sections, their counts and their views; this class maps list positions to them.
 * PinnedHeaderListView pins the header of the section on top.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedSectionedHeaderAdapter {
	private static final int HEADER_VIEW_TYPE = 0;
	private static final int ITEM_VIEW_TYPE = 1;
	/**
	 * Position-to-section cache, filled by getSectionForPosition and valid only until the next
	 * notify call.
	 */
	private final SparseArray<Integer> sectionCache = new SparseArray<>();
	/**
	 * Position-to-index-in-section cache, filled by getPositionInSectionForPosition.
	 */
	private final SparseArray<Integer> sectionPositionCache = new SparseArray<>();
	/**
	 * Cached total row count; -1 means it has not been computed since the last notify.
	 */
	private int count = -1;

	@Override
	public void notifyDataSetChanged() {
		// The caches are cleared before super's notify, so the list's following getCount and
		// getView calls see recomputed mappings.
		sectionCache.clear();
		sectionPositionCache.clear();
		count = -1;
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		sectionCache.clear();
		sectionPositionCache.clear();
		count = -1;
		super.notifyDataSetInvalidated();
	}

	@Override
	public final int getCount() {
		if (count >= 0) {
			return count;
		}
		int total = 0;
		// Each section adds its items plus one header row; for example, counts 2 and 3 give 3 + 4
		// = 7 rows.
		for (int i = 0; i < getSectionCount(); i++) {
			total += getCountForSection(i) + 1;
		}
		count = total;
		return total;
	}

	@Override
	public final Object getItem(int position) {
		// A header position yields index -1 here, so the subclass's getItem(section, position)
		// must accept -1.
		return getItem(getSectionForPosition(position), getPositionInSectionForPosition(position));
	}

	@Override
	public final long getItemId(int position) {
		return getItemId(getSectionForPosition(position), getPositionInSectionForPosition(position));
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (isSectionHeader(position)) {
			return getSectionHeaderView(getSectionForPosition(position), convertView, parent);
		}
		return getItemView(getSectionForPosition(position), getPositionInSectionForPosition(position), convertView, parent);
	}

	@Override
	public final int getItemViewType(int position) {
		// Header rows are type 0 and item rows type 1, which is why getViewTypeCount returns 2.
		return isSectionHeader(position) ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
	}

	@Override
	public final int getViewTypeCount() {
		return 2;
	}

	/** The section that the list position falls in. */
	@Override
	public final int getSectionForPosition(int position) {
		Integer cached = sectionCache.get(position);
		if (cached != null) {
			return cached;
		}
		int sectionStart = 0;
		// With counts 2 and 3, section 0 covers positions 0–2 and section 1 covers 3–6, so
		// position 4 gives section 1.
		for (int i = 0; i < getSectionCount(); i++) {
			int sectionEnd = sectionStart + getCountForSection(i) + 1;
			if (position >= sectionStart && position < sectionEnd) {
				sectionCache.put(position, i);
				return i;
			}
			sectionStart = sectionEnd;
		}
		// A position past the last section falls back to section 0, and this result is not cached.
		return 0;
	}

	/** The item's index within its section; -1 for a header row. */
	public int getPositionInSectionForPosition(int position) {
		Integer cached = sectionPositionCache.get(position);
		if (cached != null) {
			return cached;
		}
		int sectionStart = 0;
		for (int i = 0; i < getSectionCount(); i++) {
			int sectionEnd = sectionStart + getCountForSection(i) + 1;
			if (position >= sectionStart && position < sectionEnd) {
				// The header sits at sectionStart, so it gets -1; in the example above, position 4
				// gives 4 - 3 - 1 = 0, the first item of section 1.
				int inSection = position - sectionStart - 1;
				sectionPositionCache.put(position, inSection);
				return inSection;
			}
			sectionStart = sectionEnd;
		}
		// An out-of-range position returns 0 without caching.
		return 0;
	}

	@Override
	public final boolean isSectionHeader(int position) {
		// Nothing is cached here: each call walks the sections again, stopping early once the
		// position is passed.
		int sectionStart = 0;
		for (int i = 0; i < getSectionCount(); i++) {
			if (position == sectionStart) {
				return true;
			} else if (position < sectionStart) {
				// The position lies among the previous section's items.
				return false;
			}
			sectionStart += getCountForSection(i) + 1;
		}
		// A position at or past the end is not a header.
		return false;
	}

	public abstract Object getItem(int section, int position);

	public abstract long getItemId(int section, int position);

	public abstract int getSectionCount();

	public abstract int getCountForSection(int section);

	public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

	@Override
	public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);
}
