/*
 * Draws a copy of the current section's header row over the top of the list, bound by the list's
 * own adapter into one holder that is never attached to the RecyclerView. Each draw finds the
 * nearest header at or above the first visible row, rebinds the holder only when that position
 * changed, then measures and lays it out by hand. The next visible header pushes the copy up. An
 * adapter observer drops the bound position on any data change, so the next draw rebinds. Register
 * a creator for every header view type, since rows of other types are never headers.
 */
package com.peldetec.library.view;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header row of the section on screen (e.g. the month title of a record list) drawn at
 * the top of the list; the next header pushes it up as it arrives. Rows of a registered view type
 * are headers when their creator says so.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Answers whether the row at adapterPosition, which has a registered view type, is a header;
     * isHeader only calls it for positions inside the adapter's range.
     */
    public interface PinnedHeaderCreator {
        boolean create(RecyclerView parent, int adapterPosition);
    }

    /**
     * Creators keyed by view type; a second registration for the same type replaces the first.
     */
    private final SparseArray<PinnedHeaderCreator> mCreators = new SparseArray<>();
    /**
     * The holder for the pinned copy, created by the adapter but measured, laid out and drawn here
     * instead of by the RecyclerView.
     */
    private RecyclerView.ViewHolder mHeaderHolder;
    /**
     * Adapter position last bound into mHeaderHolder; NO_POSITION forces a rebind on the next
     * draw.
     */
    private int mHeaderPosition = RecyclerView.NO_POSITION;
    /**
     * Adapter the observer is registered with, compared by reference to notice a swapped adapter.
     */
    private RecyclerView.Adapter<?> mAdapter;
    /**
     * Any change may alter the content at the same position, so every callback just drops the
     * bound position and keeps the holder.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
    };

    public void registerTypePinnedHeader(int viewType, PinnedHeaderCreator creator) {
        mCreators.put(viewType, creator);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing to pin without an adapter or with no visible rows.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        // On the first draw or after an adapter swap, move the observer and drop the holder,
        // because the old adapter's holder cannot be bound by the new one.
        if (adapter != mAdapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mObserver);
            }
            adapter.registerAdapterDataObserver(mObserver);
            mAdapter = adapter;
            mHeaderHolder = null;
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
        // This can be NO_POSITION (-1), for example for a row being animated out; the loop then
        // does not run and nothing is drawn.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPos = RecyclerView.NO_POSITION;
        // Walks back to the section's header, e.g. first visible 7 with headers at 0 and 5 gives
        // 5; with no header above, nothing is pinned.
        for (int pos = first; pos >= 0; pos--) {
            if (isHeader(parent, adapter, pos)) {
                headerPos = pos;
                break;
            }
        }
        if (headerPos == RecyclerView.NO_POSITION) {
            return;
        }
        int type = adapter.getItemViewType(headerPos);
        // A new holder is needed only when the header's view type differs from the cached one.
        if (mHeaderHolder == null || mHeaderHolder.getItemViewType() != type) {
            mHeaderHolder = adapter.createViewHolder(parent, type);
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
        View header = mHeaderHolder.itemView;
        // Rebinding only on a new position keeps scrolling within one section from binding every
        // frame.
        if (mHeaderPosition != headerPos) {
            adapter.bindViewHolder(mHeaderHolder, headerPos);
            mHeaderPosition = headerPos;
        }
        // Width is exactly the list's inner width; height is the layout's fixed height if
        // positive, otherwise whatever the content asks for.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        // Laid out at the origin; its place on screen comes from the canvas translation below.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        int offset = 0;
        // Finds a later header still inside the pinned copy's height, e.g. height 48 and that
        // header's top 30 give offset -18, drawing the copy 18 px higher.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > headerPos && isHeader(parent, adapter, pos) && child.getTop() < header.getMeasuredHeight()) {
                offset = child.getTop() - header.getMeasuredHeight();
                break;
            }
        }
        // Save and restore keep the translation from reaching anything drawn after this
        // decoration.
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + Math.min(offset, 0));
        header.draw(c);
        c.restore();
    }

    private boolean isHeader(RecyclerView parent, RecyclerView.Adapter<?> adapter, int pos) {
        // Out-of-range positions, including -1, are never headers, so getItemViewType is only
        // asked for valid rows.
        if (pos < 0 || pos >= adapter.getItemCount()) {
            return false;
        }
        PinnedHeaderCreator creator = mCreators.get(adapter.getItemViewType(pos));
        return creator != null && creator.create(parent, pos);
    }
}
