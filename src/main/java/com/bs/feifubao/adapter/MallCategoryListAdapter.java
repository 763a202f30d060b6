/*
 * Binds each mall category entry's name and image, and styles the selected entry with a visible
 * check image and a highlight text colour.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallCategoryModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MallCategoryListAdapter extends BaseQuickAdapter<MallCategoryModel.MallCategory, BaseViewHolder> {

    public MallCategoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryModel.MallCategory item) {
        helper.setText(R.id.textView, item.category_name);
        helper.setVisible(R.id.imageView_select, item.isSelect);
        TextView textView = (TextView) helper.getView(R.id.textView);
        // The colour is set in both branches, so a recycled row never keeps the highlight of an
        // entry selected earlier.
        textView.setTextColor(item.isSelect ? mContext.getResources().getColor(R.color.ff6906) :
                mContext.getResources().getColor(R.color.gray_666666));
        // The mall default icon shows until the image has loaded.
        Glide.with(mContext).load(item.image).placeholder(R.mipmap.mall_default_icon).into((ImageView) helper.getView(R.id.imageView));
    }

}
