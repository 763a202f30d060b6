/*
 * Shows categories as circular images with labels, with exactly one position marked selected.
 * setSelectPos stores the new position and redraws every row, so the old and the new selection
 * both update. convert marks the icon and the label selected when the row's adapter position
 * equals selectPos, which lets the layout's selector states change their look.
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

public class MallTopAllCategoryAdapter extends BaseQuickAdapter<MallCategoryModel.Category, BaseViewHolder> {

    /**
     * Defaults to 0, so the first category is selected until setSelectPos is called.
     */
    private int selectPos = 0;

    public MallTopAllCategoryAdapter() {
        super(R.layout.item_mall_top_all_category);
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
        // A row that is not selected is set to false on purpose, so a recycled view drops its old
        // selected state.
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
