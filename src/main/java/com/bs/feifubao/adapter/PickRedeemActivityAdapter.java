/*
 * Lists trade-in purchase activities by title in item_pick_redeem_activity rows. It starts empty,
 * so the caller supplies the activities through the base adapter.
 */
package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ChangePurchaseGoodsList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PickRedeemActivityAdapter extends BaseQuickAdapter<ChangePurchaseGoodsList.ChangePurchaseActivity, BaseViewHolder> {

    public PickRedeemActivityAdapter() {
        super(R.layout.item_pick_redeem_activity, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChangePurchaseGoodsList.ChangePurchaseActivity item) {
        // Only the title is bound; no other field of the activity is shown.
        baseViewHolder.setText(R.id.tv_title,item.title);
    }
}
