/*
 * Binds each string item unchanged into the row's single text view, with no state or click
 * handling of its own.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SearchHotHisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHotHisAdapter() {
        super(R.layout.item_hot_his_search, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_hot = helper.getView(R.id.tv_hot);
        tv_hot.setText(item);
    }
}
