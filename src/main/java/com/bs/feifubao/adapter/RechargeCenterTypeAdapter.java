/*
 * Fills each item_recharge_center_type row with a charge service name, and loads its image through
 * GlideManager with the chat_pic_holder resource passed along.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ChargeServiceModel;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RechargeCenterTypeAdapter extends BaseQuickAdapter<ChargeServiceModel.DataBean.ListBean,
        BaseViewHolder> {

    public RechargeCenterTypeAdapter() {
        super(R.layout.item_recharge_center_type, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeServiceModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_type, item.name);

        ImageView ivType = helper.getView(R.id.iv_type);
        // The image URL is passed without an emptiness check, unlike the empty-text handling in
        // other adapters here.
        GlideManager.loadImg(item.image, ivType,R.mipmap.chat_pic_holder);
    }

}
