/*
 * Binds each goods entry of a delivery order row: its tracking number after a "运单号：" label, and
 * its image loaded with Glide.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.DeliveryOrderItem;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeliveryOrderListItemAdapter extends BaseQuickAdapter<DeliveryOrderItem, BaseViewHolder> {
    public DeliveryOrderListItemAdapter() {
        super(R.layout.item_delivery_order_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryOrderItem item) {
        helper.setText(R.id.order_number ,"运单号："+ item.getTracking_number());
        ImageView view = helper.getView(R.id.order_image);
        // Glide is tied to the image view's context, and the seaorder drawable shows until the
        // image has loaded.
        Glide.with(view.getContext()).load(item.getImage()).placeholder(R.drawable.seaorder).into(view);
    }
}
