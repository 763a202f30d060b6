/*
 * Binds recommended food merchants as rows with a rounded logo, the shop title, a description, a
 * horizontal goods strip and discount tags. Tapping a goods item opens FoodHomeActivity at that
 * item with type "100". Taps on the top area are reported through the outer adapter's child-click
 * listener under the id ll_top.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.entity.FoodIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class FoodRecommendMerchantAdapter extends BaseQuickAdapter<FoodIndexResp.HotMerchant, BaseViewHolder> {

    public FoodRecommendMerchantAdapter() {
        super(R.layout.item_food_recommend_merchant, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodIndexResp.HotMerchant item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        GlideManager.loadRoundImg(item.image, ivLogo, 8);
        helper.setText(R.id.tv_merchant_name, item.shop_title)
                .setText(R.id.tv_merchant_desc, item.title);
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        // A new layout manager and goods adapter are set on every bind, replacing those of the
        // recycled row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        FoodRecommendMerchantGoodsAdapter goodsAdapter = new FoodRecommendMerchantGoodsAdapter(mContext);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(item.goods);
        // getItem(position) reads from the goods adapter's data, which is item.goods as set just
        // above.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent b = new Intent(mContext, FoodHomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.id);
            bundle.putString("type", "100");
            bundle.putString("goodid", goodsAdapter.getItem(position).id);
            b.putExtras(bundle);
            mContext.startActivity(b);
        });

        // Registers ll_top as a child view whose clicks go to any OnItemChildClickListener set on
        // this adapter.
        helper.addOnClickListener(R.id.ll_top);


        TagFlowLayout flowRecommend = helper.getView(R.id.flow_discount);
        // A null or empty shop list hides the discount tags. Otherwise each entry becomes one
        // inflated tag.
        if (item.shop != null && item.shop.size() > 0) {
            TagAdapter<String> discountAdapter = new TagAdapter<String>(item.shop) {

                @Override
                public View getView(FlowLayout parent, int position, String entity) {
                    TextView inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_food_recommend_merchant_discount, flowRecommend, false);
                    inflate.setText(entity);
                    return inflate;
                }
            };
            flowRecommend.setAdapter(discountAdapter);
            flowRecommend.setVisibility(View.VISIBLE);
        } else {
            flowRecommend.setVisibility(View.GONE);
        }
    }
}
