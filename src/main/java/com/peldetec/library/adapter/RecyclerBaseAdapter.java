package com.peldetec.library.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.utils.ContextUtils;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

/**
 * A list adapter with one item layout whose subclasses fill each row in initData. mActivity is
 * the screen the list belongs to.
 */
public abstract class RecyclerBaseAdapter<M> extends BGARecyclerViewAdapter<M> {
    protected Activity mActivity;

    public RecyclerBaseAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
        mActivity = ContextUtils.getActivity(recyclerView.getContext());
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, M model) {
        initData(helper, position, model);
    }

    public abstract void initData(BGAViewHolderHelper helper, int position, Object model);
}
