package com.peldetec.library.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemLongClickListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

/**
 * A list adapter with one item layout (the view type is the layout id, so a subclass can pick
 * another layout per row in getItemViewType) whose subclasses fill each row in initData, which
 * takes the row's item as an Object. Row clicks and long clicks go to the listeners; updateData
 * replaces the rows, updateDataLast appends to them. Subclasses may override either
 * onBindViewHolder form; the plain one hands the row's BGARecyclerViewHolder to the other.
 * mActivity is the screen the list belongs to.
 */
public abstract class RecyclerBaseAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    protected Activity mActivity;
    protected final RecyclerView mRecyclerView;
    protected final int mItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    private BGAOnRVItemClickListener mOnRVItemClickListener;
    private BGAOnRVItemLongClickListener mOnRVItemLongClickListener;

    public RecyclerBaseAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mActivity = ContextUtils.getActivity(mContext);
        mItemLayoutId = itemLayoutId;
    }

    /** Binds one row's views to its item. */
    public abstract void initData(BGAViewHolderHelper helper, int position, Object model);

    @Override
    public int getItemViewType(int position) {
        return mItemLayoutId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new BGARecyclerViewHolder(mRecyclerView, itemView, mOnRVItemClickListener, mOnRVItemLongClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BGARecyclerViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull BGARecyclerViewHolder holder, int position) {
        initData(holder.getViewHolderHelper(), position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public M getItem(int position) {
        return mData.get(position);
    }

    public List<M> getData() {
        return mData;
    }

    public void updateData(List<M> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void updateDataLast(List<M> data) {
        if (data != null && !data.isEmpty()) {
            int start = mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    public void setOnRVItemLongClickListener(BGAOnRVItemLongClickListener listener) {
        mOnRVItemLongClickListener = listener;
    }
}
