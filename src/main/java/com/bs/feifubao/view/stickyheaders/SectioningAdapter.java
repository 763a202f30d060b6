/*
 * Maps flat adapter positions onto sections, each laid out as an optional header, then its items,
 * then an optional footer. The layout comes from the subclass's count callbacks and is cached in a
 * list of Section records, which is rebuilt only after a notify method marks it dirty. Every
 * position lookup, the item count, the view type and binding all read that cache. Creating and
 * binding are then passed to the header, item or footer callbacks.
 */
package com.bs.feifubao.view.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of sections: each section may have a header, then its items, then may
 * have a footer. Subclasses give the counts and make and bind the views; this class maps adapter
 * positions to sections and items, and tells the list which rows changed when a section does.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_ITEM = 1;
	public static final int TYPE_FOOTER = 2;

	/**
	 * The cached layout of one section: start is its first adapter position, and length is its
	 * item count plus one row each for a header and a footer.
	 */
	private static class Section {
		int start;
		int length;
		boolean hasHeader;
		boolean hasFooter;
		int items;
	}

	private final List<Section> sections = new ArrayList<>();
	/**
	 * Starts true so the first lookup builds the cache. If the subclass's counts change without a
	 * notify method, lookups keep using the old layout.
	 */
	private boolean dirty = true;
	private int total;

	public static class ViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Filled in at bind time so a holder knows which section it belongs to.
		 */
		private int section;
		private int numberOfItemsInSection;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		public int getSection() {
			return section;
		}

		public int getNumberOfItemsInSection() {
			return numberOfItemsInSection;
		}
	}

	public static class ItemViewHolder extends ViewHolder {
		private int positionInSection;

		public ItemViewHolder(View itemView) {
			super(itemView);
		}

		public int getPositionInSection() {
			return positionInSection;
		}
	}

	public static class HeaderViewHolder extends ViewHolder {
		public HeaderViewHolder(View itemView) {
			super(itemView);
		}
	}

	public static class FooterViewHolder extends ViewHolder {
		public FooterViewHolder(View itemView) {
			super(itemView);
		}
	}

	public abstract int getNumberOfSections();

	public abstract int getNumberOfItemsInSection(int sectionIndex);

	public boolean doesSectionHaveHeader(int sectionIndex) {
		return false;
	}

	public boolean doesSectionHaveFooter(int sectionIndex) {
		return false;
	}

	public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
		return null;
	}

	public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
		return null;
	}

	public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
		return null;
	}

	public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
	}

	public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
	}

	public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerType) {
	}

	private void build() {
		if (!dirty) {
			return;
		}
		sections.clear();
		int position = 0;
		for (int s = 0; s < getNumberOfSections(); s++) {
			Section section = new Section();
			section.start = position;
			section.hasHeader = doesSectionHaveHeader(s);
			section.hasFooter = doesSectionHaveFooter(s);
			section.items = getNumberOfItemsInSection(s);
			// Example: a header, 3 items and a footer give a length of 5; if the section starts at
			// 5, the next one starts at 10.
			section.length = section.items + (section.hasHeader ? 1 : 0) + (section.hasFooter ? 1 : 0);
			position += section.length;
			sections.add(section);
		}
		total = position;
		dirty = false;
	}

	/** The section holding the adapter position; -1 if none. */
	public int getSectionForAdapterPosition(int adapterPosition) {
		build();
		for (int s = 0; s < sections.size(); s++) {
			Section section = sections.get(s);
			// A linear scan over the sections. Positions past the last section give -1.
			if (adapterPosition >= section.start && adapterPosition < section.start + section.length) {
				return s;
			}
		}
		return -1;
	}

	/** The item's index within its section, or -1 for a header or footer. */
	public int getPositionOfItemInSection(int sectionIndex, int adapterPosition) {
		build();
		Section section = sections.get(sectionIndex);
		// Example: a section starts at 5 with a header and has 3 items. Positions 6 to 8 give 0 to
		// 2, while the header at 5 gives -1 and a footer at 9 gives 3, which is not below 3 and so
		// also gives -1.
		int index = adapterPosition - section.start - (section.hasHeader ? 1 : 0);
		return index >= 0 && index < section.items ? index : -1;
	}

	@Override
	public int getItemCount() {
		build();
		return total;
	}

	@Override
	public int getItemViewType(int position) {
		int s = getSectionForAdapterPosition(position);
		Section section = sections.get(s);
		// A header always takes the section's first row and a footer its last.
		if (section.hasHeader && position == section.start) {
			return TYPE_HEADER;
		}
		if (section.hasFooter && position == section.start + section.length - 1) {
			return TYPE_FOOTER;
		}
		return TYPE_ITEM;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_HEADER:
				// The type passed to the create and bind callbacks is always 0, so the subclass
				// sees one view type per kind.
				return onCreateHeaderViewHolder(parent, 0);
			case TYPE_FOOTER:
				return onCreateFooterViewHolder(parent, 0);
			default:
				return onCreateItemViewHolder(parent, 0);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		int s = getSectionForAdapterPosition(position);
		holder.section = s;
		holder.numberOfItemsInSection = sections.get(s).items;
		// The branch is chosen by the holder's class, so the create callbacks must return the
		// holder subclass that matches each kind.
		if (holder instanceof HeaderViewHolder) {
			onBindHeaderViewHolder((HeaderViewHolder) holder, s, 0);
		} else if (holder instanceof FooterViewHolder) {
			onBindFooterViewHolder((FooterViewHolder) holder, s, 0);
		} else {
			ItemViewHolder item = (ItemViewHolder) holder;
			// Stored on the holder so that getPositionInSection answers the same as the index
			// passed to the bind callback.
			item.positionInSection = getPositionOfItemInSection(s, position);
			onBindItemViewHolder(item, s, item.positionInSection, 0);
		}
	}

	public void notifyAllSectionsDataSetChanged() {
		dirty = true;
		notifyDataSetChanged();
	}

	public void notifySectionDataSetChanged(int sectionIndex) {
		build();
		// An index outside the cached sections falls back to a full rebuild and refresh.
		if (sectionIndex < 0 || sectionIndex >= sections.size()) {
			notifyAllSectionsDataSetChanged();
			return;
		}
		// This keeps the old record: build creates new Section objects, so old still holds the
		// length from before the change.
		Section old = sections.get(sectionIndex);
		dirty = true;
		build();
		Section now = sections.get(sectionIndex);
		// If the row count is unchanged, only those rows are refreshed. If it changed, the
		// positions of later sections move as well, so the whole list is refreshed.
		if (old.length == now.length) {
			notifyItemRangeChanged(now.start, now.length);
		} else {
			notifyDataSetChanged();
		}
	}

	public void notifySectionInserted(int sectionIndex) {
		dirty = true;
		// The cache is rebuilt first, so the new section's start and length are known when the
		// inserted range is reported.
		build();
		if (sectionIndex < 0 || sectionIndex >= sections.size()) {
			notifyDataSetChanged();
			return;
		}
		Section section = sections.get(sectionIndex);
		notifyItemRangeInserted(section.start, section.length);
	}
}
