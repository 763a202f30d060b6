/*
 * Binds recommended food items on the home page: an image sized through ImageUtils, the goods name
 * and the price. Tapping an item opens FoodHomeActivity with the merchant id, the goods id and
 * type "100" packed in a Bundle.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 首页美食
 */

public class HomeFoodAdapter extends BaseQuickAdapter<HomeIndexVo.DataBean.RecommendFoodsBean, BaseViewHolder> {

    private Context mContext;

    public HomeFoodAdapter(Context context, int layoutResId, @Nullable List<HomeIndexVo.DataBean.RecommendFoodsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeIndexVo.DataBean.RecommendFoodsBean item) {
        ImageView houseImg = helper.getView(R.id.house_img);
        // Adjusts houseImg's layout through ImageUtils with the given arguments before the image
        // is loaded into it.
        ImageUtils.getViewParams(mContext, 1.0f, 1.0f, 4.0f, 30, houseImg);
        Picasso.with(mContext).load(item.getGoods_image()).into(houseImg);
        // Concatenating with "" makes a null name or price display as "null" instead of throwing.
        helper.setText(R.id.house_titlename, item.getGoods_name() + "");
        helper.setText(R.id.house_price, item.getPrice() + "");
        //跳转商品列表
        helper.getView(R.id.house_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras "id", "goodid" and "type" travel in a Bundle. Other callers of
                // FoodHomeActivity send different keys, such as "orderid" and "name".
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getMerchant_id());
                bundle.putString("goodid", item.getGoods_id());
                bundle.putString("type", "100");
                Intent intent = new Intent(mContext, FoodHomeActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
