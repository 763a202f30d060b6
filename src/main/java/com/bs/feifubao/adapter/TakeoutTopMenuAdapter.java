/*
 * Binds home topics to top-menu cells, loading each topic's image through GlideManager and setting
 * its title; the adapter starts from an empty list that later data replaces.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutHomeOption;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TakeoutTopMenuAdapter extends BaseQuickAdapter<TakeoutHomeOption.Topic, BaseViewHolder> {

    public TakeoutTopMenuAdapter() {
        super(R.layout.item_takeout_top_menu, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutHomeOption.Topic item) {
        ImageView ivMenu =  helper.getView(R.id.iv_menu);
        GlideManager.loadImage(mContext, item.image, ivMenu, false);
        helper.setText(R.id.tv_title, item.title);

    }
}
