/*
 * Shows categories as circular images with labels in the item_mall_top_category layout, with one
 * selected position. setSelectPos redraws every row so the highlight moves, and convert sets the
 * selected state on the icon and label of the matching adapter position. The image shows a default
 * placeholder while it loads.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallCategoryModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class MallTopCategoryAdapter extends BaseQuickAdapter<MallCategoryModel.Category, BaseViewHolder> {

    /**
     * Starts at 0, so the first category is highlighted until the caller picks another one.
     */
    private int selectPos = 0;

    public MallTopCategoryAdapter() {
        super(R.layout.item_mall_top_category);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryModel.Category item) {
        ImageView ivSelect = helper.getView(R.id.iv_select);
        CircleImageView circleImageView = helper.getView(R.id.civ);
        TextView textView = helper.getView(R.id.tv_category);
        textView.setText(item.category_name);
        // Both branches set the state explicitly, so a recycled row never keeps a selected look
        // from its earlier position.
        if (helper.getAdapterPosition() == selectPos) {
            ivSelect.setSelected(true);
            textView.setSelected(true);
        } else {
            ivSelect.setSelected(false);
            textView.setSelected(false);
        }
        Glide.with(mContext).load(item.image).placeholder(R.mipmap.mall_default_icon).into(circleImageView);
    }
}
