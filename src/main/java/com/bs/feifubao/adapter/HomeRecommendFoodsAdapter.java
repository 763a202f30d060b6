/*
 * Fills each recommended-merchant cell of the new home index with a square image, the merchant
 * name and its signature goods text, and makes the cell open that merchant's food home screen.
 * Every value passes through DataSafeUtils.SafeString before display. The image size is worked out
 * from the screen width on every bind, because BaseQuickAdapter reuses cells.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.mode.HomeNewIndexVo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.bs.feifubao.utils.DataSafeUtils;

import java.util.List;

/**
 * 推荐商家
 */
public class HomeRecommendFoodsAdapter extends BaseQuickAdapter<HomeNewIndexVo.DataBean.RecommendMerchantBean, BaseViewHolder> {
    private Context mContext;

    public HomeRecommendFoodsAdapter(Context context, int layoutResId, @Nullable List<HomeNewIndexVo.DataBean.RecommendMerchantBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeNewIndexVo.DataBean.RecommendMerchantBean item) {
        ImageView mMView = baseViewHolder.getView(R.id.house_img);
        ViewGroup.LayoutParams layoutParams = mMView.getLayoutParams();
        // Two cells fit across the screen: width is half the screen width less 20, so a 1080-wide
        // screen gives 1080 / 2 - 20 = 520.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 2 - 20;
        // Multiplying by 1.0 keeps the height equal to the width, giving a square image of 520 by
        // 520 in that example.
        float height = (float) 1.0 * layoutParams.width;
        layoutParams.height = (int) height;
        // Setting the params back makes the view take the new size before Glide loads into it.
        mMView.setLayoutParams(layoutParams);
        Glide.with(mContext).load(DataSafeUtils.SafeString(item.getImage())).into(mMView);
        baseViewHolder.setText(R.id.house_titlename, DataSafeUtils.SafeString(item.getName()) + "");
        baseViewHolder.setText(R.id.house_content, DataSafeUtils.SafeString(item.getSignature_goods()) + "");
        // The listener is bound again each time, so a reused cell opens the merchant it now shows.
        baseViewHolder.getView(R.id.type04_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FoodHomeActivity with the merchant's own id under "id", the same key
                // HomeRecommendFoodAdapter fills from a goods item's merchant id.
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                Intent intent = new Intent(mContext, FoodHomeActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
