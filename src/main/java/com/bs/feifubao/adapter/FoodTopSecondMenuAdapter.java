/*
 * Shows FoodIndexResp menu entries as an image plus a title, the same as FoodTopFirstMenuAdapter
 * but in the item_food_top_menu_second layout.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.FoodIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FoodTopSecondMenuAdapter extends BaseQuickAdapter<FoodIndexResp.Menu, BaseViewHolder> {

    public FoodTopSecondMenuAdapter() {
        super(R.layout.item_food_top_menu_second, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodIndexResp.Menu item) {
        ImageView imageView = helper.getView(R.id.iv_menu);
        GlideManager.loadImg(item.image, imageView);
        helper.setText(R.id.tv_title, item.title);
    }
}
