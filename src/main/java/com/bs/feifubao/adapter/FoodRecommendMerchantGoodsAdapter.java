/*
 * Binds recommended-merchant goods into cells three to a screen width. The constructor computes
 * one shared cell width from the screen. For each recycled row, convert applies that width and
 * fills the title, new and old prices and a rounded image. The item list starts empty and is
 * filled through the base adapter.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.FoodIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FoodRecommendMerchantGoodsAdapter extends BaseQuickAdapter<FoodIndexResp.Goods, BaseViewHolder> {

    /**
     * Shared cell width in pixels, computed once per adapter. For example, a 1080 px screen with
     * 70 dp at density 3 (210 px) gives (1080 - 210) / 3 = 290 px, and integer division drops any
     * remainder.
     */
    private final int itemWidth;

    public FoodRecommendMerchantGoodsAdapter(Context context) {
        super(R.layout.item_food_recommend_merchant_goods,new ArrayList<>());
        itemWidth = (ScreenUtils.getScreenWidth(context)- AutoSizeUtils.dp2px(context,70))/3;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodIndexResp.Goods item) {
        helper.setText(R.id.tv_goods_name,item.title)
                .setText(R.id.tv_price_new,item.price_new);

        ImageView ivAdvert = helper.getView(R.id.iv_goods);

        LinearLayout llContent = helper.getView(R.id.ll_content);
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        layoutParams.width = itemWidth;
        llContent.setLayoutParams(layoutParams);

        TextView tvPriceOld = helper.getView(R.id.tv_price_old);
        // An empty or null old price hides the view and a present one shows it, so each bind sets
        // the visibility of a recycled row.
        if(TextUtils.isEmpty(item.price_old)){
            tvPriceOld.setVisibility(View.GONE);
        }else{
            tvPriceOld.setVisibility(View.VISIBLE);
            tvPriceOld.setText(item.price_old);
        }

        // The strike-through flag is OR-ed into the current paint flags, so other flags are kept,
        // and it is applied on every bind whether or not the view is shown.
        tvPriceOld.getPaint().setFlags(tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        GlideManager.loadRoundImg(item.image,ivAdvert,8);
    }
}
