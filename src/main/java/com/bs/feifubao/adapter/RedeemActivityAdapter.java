/*
 * Shows each change-purchase activity's title in an item_redeem_activity row, starting from an
 * empty list that callers fill through the base adapter.
 */
package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ChangePurchaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RedeemActivityAdapter extends BaseQuickAdapter<ChangePurchaseActivity, BaseViewHolder> {

    public RedeemActivityAdapter() {
        super(R.layout.item_redeem_activity, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangePurchaseActivity item) {
        // Only the title is bound, so the row's text is the whole display for an activity.
        helper.setText(R.id.tv_title,item.title);
    }
}
