/*
 * Turns each recommended goods item from the home index response into a grid cell. Each cell gets
 * an image sized through ImageUtils and loaded by Glide, the goods name and price as text, and a
 * tap that opens the food home screen. BaseQuickAdapter inflates the cell layout and calls convert
 * once per bound row, and the constructor's context serves every load and activity start.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.mode.HomeIndexVo;
import com.bs.feifubao.utils.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 推荐食材
 */
public class HomeRecommendFoodAdapter extends BaseQuickAdapter<HomeIndexVo.DataBean.OptimizeGoodsBean, BaseViewHolder> {
    /**
     * Context is kept for image sizing, Glide loads and starting FoodHomeActivity from a tap.
     */
    private Context mContext;

    /**
     * The layout id and item list go straight to BaseQuickAdapter, which inflates rows from that
     * layout and holds the items.
     */
    public HomeRecommendFoodAdapter(Context context, int layoutResId, @Nullable List<HomeIndexVo.DataBean.OptimizeGoodsBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeIndexVo.DataBean.OptimizeGoodsBean item) {
        ImageView mMView = baseViewHolder.getView(R.id.house_img);
        //适配屏幕
        ImageUtils.getViewParams(mContext, 1, 1, (float) 4.0, 30, mMView);
        Glide.with(mContext).load(item.getGoods_image()).into(mMView);
        // Concatenating with an empty string turns any value into text, so a null name shows as
        // the word null instead of throwing.
        baseViewHolder.setText(R.id.house_titlename, item.getGoods_name() + "");
        baseViewHolder.setText(R.id.house_price, item.getPrice() + "");
        // The listener is set again on every bind, so a recycled cell always acts on the item it
        // currently shows.
        baseViewHolder.getView(R.id.type04_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens FoodHomeActivity with the item's merchant id under "id", so the list
                // shown is per merchant, not per goods.
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getMerchant_id());
                Intent intent = new Intent(mContext, FoodHomeActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
