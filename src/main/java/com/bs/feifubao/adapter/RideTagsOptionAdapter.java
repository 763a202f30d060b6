/*
 * Shows rider tag options in the item_rider_tag_option layout, taking text from v and the selected
 * state from the item's select flag. Changing select and refreshing the row therefore switches its
 * look.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.EvaluteOrder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RideTagsOptionAdapter extends BaseQuickAdapter<EvaluteOrder.RiderTag,BaseViewHolder> {

    public RideTagsOptionAdapter() {
        super(R.layout.item_rider_tag_option,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluteOrder.RiderTag item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.v);
        textView.setSelected(item.select);
    }
}
