/*
 * Shows campaign shop adverts as image tiles captioned with a peso price, loading each img URL
 * through the project's GlideManager.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CampaignIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeCampaignShopAdapter extends BaseQuickAdapter<CampaignIndexResp.ShopAdv, BaseViewHolder> {

    private Context context;

    public HomeCampaignShopAdapter(Context context) {
        super(R.layout.item_home_campaign_shop, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CampaignIndexResp.ShopAdv item) {
        // The price string is joined after the peso sign as it stands, so a price of "99" shows as
        // ₱99.
        helper.setText(R.id.tv_title, "₱" + item.price);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideManager.loadImg(item.img, iv_icon);
    }
}
