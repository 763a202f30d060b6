/*
 * Binds the fragment's three annotated view fields to views found by ID in the inflated layout,
 * and clears them again on unbind.
 */
package com.bs.feifubao.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallCategoryGoodFragment_ViewBinding implements Unbinder {
    private MallCategoryGoodFragment target;

    public MallCategoryGoodFragment_ViewBinding(MallCategoryGoodFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing ID or a view of another type throws instead of
        // leaving the field null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.frag_mall_category_goods_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frag_mall_category_goods_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.frag_mall_category_goods_emptyData, "field 'tvEmptyData'", TextView.class);
    }

    @Override
    public void unbind() {
        MallCategoryGoodFragment target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.tvEmptyData = null;
    }
}
