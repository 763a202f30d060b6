/*
 * Binds each MallHomeChannel to a grid cell inflated from the caller-given layout, which must hold
 * textView and imageView ids: the name goes into the text, and the image is loaded with Glide,
 * showing the default mall icon until it arrives.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallHomeChannel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MallCategoryGridIconAdapter extends BaseQuickAdapter<MallHomeChannel,BaseViewHolder> {
    public MallCategoryGridIconAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MallHomeChannel model) {
        helper.setText(R.id.textView,model.getName());
        Glide.with(mContext).load(model.getImage()).placeholder(R.mipmap.mall_default_icon).into((ImageView) helper.getView(R.id.imageView));
    }


}
