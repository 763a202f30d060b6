/*
 * Shows each AdvBanner as a grid cell with its title and its adv_image loaded through Glide. The
 * caller supplies the layout, which must contain textView and imageView ids.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.AdvBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GridIconAdapter extends BaseQuickAdapter<AdvBanner, BaseViewHolder> {

    public GridIconAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvBanner item) {
        helper.setText(R.id.textView, item.title);
        ImageView imageView = helper.getView(R.id.imageView);
        Glide.with(mContext).load(item.adv_image).into(imageView);
    }
}
