/*
 * Generic adapter that binds items of any type T to the shared top-menu row layout, where each
 * bind only looks up the title view.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TakeoutSortSimpleAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public TakeoutSortSimpleAdapter() {
        super(R.layout.item_takeout_top_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        TextView tvTitle =  helper.getView(R.id.tv_title);
    }
}
