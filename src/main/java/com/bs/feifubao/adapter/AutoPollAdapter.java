/*
 * Binds each in-transit order to a delivery card row by copying its shipping description, status
 * name and title into text views.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.OnRoadOrderResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AutoPollAdapter extends BaseQuickAdapter<OnRoadOrderResp.Order, BaseViewHolder> {
    public AutoPollAdapter() {
        super(R.layout.item_delivery_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnRoadOrderResp.Order item) {
        helper.setText(R.id.tv_delivery_time, item.shipping_desc)
                .setText(R.id.tv_delivery_status, item.status_name)
                .setText(R.id.tv_delivery_address, item.title);
        final TextView tv = helper.getView(R.id.tv_delivery_code);

        // Recycled rows keep old text, so an empty or null code clears the view and hides it with
        // GONE; otherwise the code is shown after a fixed label.
        if (TextUtils.isEmpty(item.package_code)) {
            tv.setText("");
            tv.setVisibility(View.GONE);
        } else {
            tv.setText("取件码 " + item.package_code);
            tv.setVisibility(View.VISIBLE);
        }
    }
}
