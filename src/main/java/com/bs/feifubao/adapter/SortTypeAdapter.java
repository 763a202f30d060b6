/*
 * Shows each sort option's value text in an item_sort_type row, starting from an empty list.
 */
package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.SortType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SortTypeAdapter extends BaseQuickAdapter<SortType, BaseViewHolder> {

    public SortTypeAdapter() {
        super(R.layout.item_sort_type, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SortType item) {
        helper.setText(R.id.tv,item.value) ;
    }
}
