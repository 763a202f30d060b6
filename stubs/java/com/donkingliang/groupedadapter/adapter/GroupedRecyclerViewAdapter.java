// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), not served: only the members the app calls.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over groups: each group is laid out as [header][children][footer], the
 * header and footer where the group has them. The subclass names the groups, their sizes and the
 * layout of each kind of row, and binds each row; with showEmptyView(true) and no rows at all,
 * the list shows the view of getEmptyView instead.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int KIND_HEADER = 1;
    private static final int KIND_FOOTER = 2;
    private static final int KIND_CHILD = 3;
    private static final int KIND_EMPTY = 4;
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;
    private static final int TYPE_CHILD = -3;

    protected Context mContext;
    private boolean mShowEmptyView;
    /** View types handed to RecyclerView: the index of each (kind, type of the subclass) pair. */
    private final List<int[]> mViewTypes = new ArrayList<>();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /** The view shown when showEmptyView is on and there are no rows. */
    public View getEmptyView(ViewGroup parent) {
        // This stub gives an empty FrameLayout, unlike the library, which inflates its own default
        // empty-view layout.
        return new FrameLayout(parent.getContext());
    }

    public void showEmptyView(boolean show) {
        if (show != mShowEmptyView) {
            mShowEmptyView = show;
            notifyDataSetChanged();
        }
    }

    // ---- positions ----

    private int countGroupItem(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    private int countRows() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    private boolean isShowingEmpty() {
        return mShowEmptyView && countRows() == 0;
    }

    /** The adapter position of this group's first row. */
    public int getPositionForGroup(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            position += countGroupItem(i);
        }
        return position;
    }

    /** The group this adapter position falls in, or -1. */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    private int getPositionForChild(int groupPosition, int childPosition) {
        return getPositionForGroup(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    /** {kind, group, child} of an adapter position. */
    private int[] locate(int position) {
        int groupPosition = getGroupPositionForPosition(position);
        int offset = position - getPositionForGroup(groupPosition);
        if (hasHeader(groupPosition)) {
            if (offset == 0) {
                return new int[]{KIND_HEADER, groupPosition, -1};
            }
            offset--;
        }
        if (offset < getChildrenCount(groupPosition)) {
            return new int[]{KIND_CHILD, groupPosition, offset};
        }
        return new int[]{KIND_FOOTER, groupPosition, -1};
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return isShowingEmpty() ? 1 : countRows();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowingEmpty()) {
            return viewTypeOf(KIND_EMPTY, 0);
        }
        int[] where = locate(position);
        switch (where[0]) {
            case KIND_HEADER:
                // Every header gets the fixed TYPE_HEADER in this stub. The library instead asks
                // the overridable getHeaderViewType(groupPosition), so here header layouts cannot
                // differ from group to group.
                return viewTypeOf(KIND_HEADER, TYPE_HEADER);
            case KIND_FOOTER:
                return viewTypeOf(KIND_FOOTER, getFooterViewType(where[1]));
            default:
                return viewTypeOf(KIND_CHILD, getChildViewType(where[1], where[2]));
        }
    }

    private int viewTypeOf(int kind, int type) {
        for (int i = 0; i < mViewTypes.size(); i++) {
            int[] pair = mViewTypes.get(i);
            if (pair[0] == kind && pair[1] == type) {
                return i;
            }
        }
        // RecyclerView sees indices into mViewTypes in this stub, not the subclass's view types as
        // the library hands them over. The layout getters still receive the subclass's own type,
        // looked up again in onCreateViewHolder.
        mViewTypes.add(new int[]{kind, type});
        return mViewTypes.size() - 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] pair = mViewTypes.get(viewType);
        View view;
        switch (pair[0]) {
            case KIND_EMPTY:
                view = getEmptyView(parent);
                break;
            case KIND_HEADER:
                view = LayoutInflater.from(mContext).inflate(getHeaderLayout(pair[1]), parent, false);
                break;
            case KIND_FOOTER:
                view = LayoutInflater.from(mContext).inflate(getFooterLayout(pair[1]), parent, false);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(getChildLayout(pair[1]), parent, false);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (isShowingEmpty()) {
            return;
        }
        int[] where = locate(position);
        switch (where[0]) {
            case KIND_HEADER:
                onBindHeaderViewHolder(holder, where[1]);
                break;
            case KIND_FOOTER:
                onBindFooterViewHolder(holder, where[1]);
                break;
            default:
                onBindChildViewHolder(holder, where[1], where[2]);
        }
    }

    // ---- change notices ----

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupChanged(int groupPosition) {
        int position = getPositionForGroup(groupPosition);
        if (position >= 0) {
            notifyItemRangeChanged(position, countGroupItem(groupPosition));
        }
    }

    public void notifyGroupInserted(int groupPosition) {
        int position = getPositionForGroup(groupPosition);
        int count = countGroupItem(groupPosition);
        if (position >= 0 && count > 0 && countRows() != count) {
            notifyItemRangeInserted(position, count);
        } else {
            notifyDataSetChanged();
        }
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        if (groupPosition >= 0 && groupPosition < getGroupCount()
                && childPosition >= 0 && childPosition < getChildrenCount(groupPosition)) {
            notifyItemChanged(getPositionForChild(groupPosition, childPosition));
        }
    }

    public void notifyChildRangeInserted(int groupPosition, int childPosition, int count) {
        if (groupPosition >= 0 && groupPosition < getGroupCount() && count > 0) {
            notifyItemRangeInserted(getPositionForChild(groupPosition, childPosition), count);
        }
    }
}
