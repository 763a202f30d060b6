/*
 * Binds each recommended merchant to a cell whose only content is its image, loaded with 8-unit
 * rounded corners and a default drawable.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.RecommendMerchant;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeMerchantAdapter extends BaseQuickAdapter<RecommendMerchant, BaseViewHolder> {
    public HomeMerchantAdapter() {
        super(R.layout.item_home_merchant,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendMerchant item) {
        ImageView ivMerchant = holder.getView(R.id.iv_merchant);
        GlideManager.loadRoundImg(item.image, ivMerchant, 8, R.drawable.default_bg_icon);
    }
}
