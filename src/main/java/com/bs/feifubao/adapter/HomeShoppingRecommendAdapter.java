/*
 * Shows each shop advertisement of the new home index as an image, two per row, with a height of
 * 0.65 of its width. On tap it hands the advertisement to EventBus instead of starting a screen
 * itself, and whichever subscriber on the default bus handles the "shop_adv" tag decides what
 * happens next.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.HomeNewIndexVo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.bs.feifubao.model.EventBusModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 食品优选推荐
 */
public class HomeShoppingRecommendAdapter extends BaseQuickAdapter<HomeNewIndexVo.DataBean.ShopAdvBean, BaseViewHolder> {
    private Context mContext;

    public HomeShoppingRecommendAdapter(Context context, int layoutResId, @Nullable List<HomeNewIndexVo.DataBean.ShopAdvBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final HomeNewIndexVo.DataBean.ShopAdvBean item) {
        ImageView mImgView = baseViewHolder.getView(R.id.recommend_img);
        ViewGroup.LayoutParams layoutParams = mImgView.getLayoutParams();
        // Width is half the screen width less 20, so a 1080-wide screen gives 520.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 2 - 20;
        // With a 520-wide image, the height is 0.65 × 520 = 338, truncated to int.
        float height = (float) 0.65 * layoutParams.width;
        layoutParams.height = (int) height;
        // A null or empty image URL clears the view and any earlier load.
        if (item.getAdv_image() != null && !TextUtils.isEmpty(item.getAdv_image())) {
            Glide.with(mContext).load(item.getAdv_image()).into(mImgView);
        } else {
            Glide.with(mContext).load((String) null).into(mImgView);
        }

        mImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole ShopAdvBean travels in the event, so subscribers read whatever fields
                // they need from it.
                EventBus.getDefault().post(new EventBusModel("shop_adv", item));
            }
        });
    }

}
