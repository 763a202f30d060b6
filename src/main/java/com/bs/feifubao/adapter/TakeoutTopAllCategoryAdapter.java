/*
 * Shows each home topic as a top-menu cell with its title and image, loading the image through
 * Glide with the default mall icon as placeholder until it arrives.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutHomeOption;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TakeoutTopAllCategoryAdapter extends BaseQuickAdapter<TakeoutHomeOption.Topic, BaseViewHolder> {

    public TakeoutTopAllCategoryAdapter() {
        super(R.layout.item_takeout_top_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutHomeOption.Topic item) {
        ImageView ivMenu =  helper.getView(R.id.iv_menu);
        TextView tvTitle =  helper.getView(R.id.tv_title);
        tvTitle.setText(item.title);
        // Glide is bound to the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(mContext)
                .load(item.image)
                .placeholder(R.mipmap.mall_default_icon)
                .into(ivMenu);
    }
}
