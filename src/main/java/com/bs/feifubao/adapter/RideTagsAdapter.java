/*
 * Shows plain tag strings in item_rider_tag_option rows and forces every one into the selected
 * state. All tags therefore render like chosen options in the same layout RideTagsOptionAdapter
 * uses.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RideTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RideTagsAdapter() {
        super(R.layout.item_rider_tag_option, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item);
        textView.setSelected(true);
    }
}
