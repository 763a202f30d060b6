/*
 * Shows each back-home order as its creation time, its type and its paid amount with a peso sign
 * in front, e.g. pay_money "150" becomes "₱150".
 */
package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.BackHomeOrderListResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BackHomeOrderAdapter extends BaseQuickAdapter<BackHomeOrderListResp.BackHomeOrder, BaseViewHolder> {

    public BackHomeOrderAdapter() {
        super(R.layout.item_backhome_order, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, BackHomeOrderListResp.BackHomeOrder item) {
        holder.setText(R.id.tv_time,item.create_time)
                .setText(R.id.tv_title,item.type)
                .setText(R.id.tv_price,"₱"+item.pay_money);
    }
}
