/*
 * Shows FoodMainVo menu entries as a title plus an image in the item_food_top_menu layout. It
 * starts with an empty list that is filled through the base adapter's data methods.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodMainVo;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FoodTopMenuAdapter extends BaseQuickAdapter<FoodMainVo.DataBean.MenuBean, BaseViewHolder> {


    public FoodTopMenuAdapter() {
        super(R.layout.item_food_top_menu, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodMainVo.DataBean.MenuBean item) {
        helper.setText(R.id.tv_menu, item.title);
        ImageView iv = helper.getView(R.id.iv_menu);
        // Passes noinfo_big as an extra drawable argument, which the other two menu adapters do
        // not.
        GlideManager.loadImg(item.image, iv, R.drawable.noinfo_big);
    }
}
