// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), not served: only the members the app calls.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Hosts a RecyclerView fed by a GroupedRecyclerViewAdapter and, while sticky, keeps the header
 * of the group at the top of the list pinned over it: a copy of that header row is bound and
 * shown at the top, and is pushed up by the next group's header as it arrives.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private FrameLayout mStickyLayout;
    private BaseViewHolder mStickyHolder;
    private int mStickyViewType = -1;
    private boolean mSticky = true;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mRecyclerView == null && child instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateStickyView();
                }
            });
            mStickyLayout = new FrameLayout(getContext());
            addView(mStickyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
        post(this::updateStickyView);
    }

    private void updateStickyView() {
        if (mStickyLayout == null) {
            return;
        }
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (!mSticky || !(adapter instanceof GroupedRecyclerViewAdapter) || mRecyclerView.getChildCount() == 0) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
        int firstPosition = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0));
        int group = firstPosition == RecyclerView.NO_POSITION ? -1 : grouped.getGroupPositionForPosition(firstPosition);
        if (group < 0 || !grouped.hasHeader(group)) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        int headerPosition = grouped.getPositionForGroup(group);
        bindSticky(grouped, headerPosition);
        mStickyLayout.setVisibility(VISIBLE);
        // The next group's header pushes the pinned one up as it reaches it.
        float offset = 0;
        int nextHeader = grouped.getPositionForGroup(group + 1);
        if (nextHeader >= 0 && grouped.hasHeader(group + 1)) {
            RecyclerView.ViewHolder next = mRecyclerView.findViewHolderForAdapterPosition(nextHeader);
            if (next != null) {
                int stickyHeight = mStickyLayout.getHeight();
                offset = Math.min(0, next.itemView.getTop() - stickyHeight);
            }
        }
        mStickyLayout.setTranslationY(offset);
    }

    private void bindSticky(GroupedRecyclerViewAdapter adapter, int headerPosition) {
        int viewType = adapter.getItemViewType(headerPosition);
        // This stub keeps only one sticky holder, and a header of another view type drops it and
        // creates a new one. The library instead keeps a cache of sticky views for each type.
        if (mStickyHolder == null || mStickyViewType != viewType) {
            mStickyLayout.removeAllViews();
            mStickyHolder = adapter.onCreateViewHolder(mStickyLayout, viewType);
            mStickyViewType = viewType;
            mStickyLayout.addView(mStickyHolder.itemView);
        }
        adapter.onBindViewHolder(mStickyHolder, headerPosition);
    }
}
