/*
 * Shows campaign advert images in a grid, loading each Adv's adv_image with Glide into the icon
 * view of item_home_campaign_grid. Glide is bound to the Context passed to the constructor rather
 * than the adapter's mContext, so requests follow that context's lifecycle.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.HomePageIndexOne;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeCampaignGridAdapter extends BaseQuickAdapter<HomePageIndexOne.Adv, BaseViewHolder> {

    private Context context;

    public HomeCampaignGridAdapter(Context context) {
        super(R.layout.item_home_campaign_grid, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageIndexOne.Adv item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        Glide.with(context).load(item.adv_image).into(iv_icon);
    }
}
