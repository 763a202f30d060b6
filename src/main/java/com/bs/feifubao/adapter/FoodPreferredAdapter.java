/*
 * Shows preferred merchants as cards with a title, discount text, a large goods image and a small
 * logo, starting from an empty list that callers fill later.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.PreferredMerchant;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FoodPreferredAdapter extends BaseQuickAdapter<PreferredMerchant, BaseViewHolder> {

    public FoodPreferredAdapter() {
        super(R.layout.item_food_preferred, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferredMerchant item) {
        helper.setText(R.id.tv_merchant, item.title).setText(R.id.tv_discount, item.discount);
        ImageView iv_logo = (ImageView) helper.getView(R.id.iv_logo);
        ImageView iv_goods = (ImageView) helper.getView(R.id.iv_goods);
        // Corner radii differ: 5 for the large goods picture and 3 for the small logo.
        GlideManager.loadRoundImg(item.large, iv_goods, 5);
        GlideManager.loadRoundImg(item.small, iv_logo, 3);
    }
}
