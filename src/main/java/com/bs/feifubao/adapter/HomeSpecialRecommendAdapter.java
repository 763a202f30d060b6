/*
 * Shows each special-dish advertisement as an image, two per row, sized from the screen width on
 * every bind and loaded with Glide.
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

import java.util.List;

/**
 * 特色菜式推荐
 */
public class HomeSpecialRecommendAdapter extends BaseQuickAdapter<HomeNewIndexVo.DataBean.SpecialAdvBean, BaseViewHolder> {
    private Context mContext;

    public HomeSpecialRecommendAdapter(Context context, int layoutResId, @Nullable List<HomeNewIndexVo.DataBean.SpecialAdvBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeNewIndexVo.DataBean.SpecialAdvBean item) {
        ImageView mImgView = baseViewHolder.getView(R.id.recommend_img);
        ViewGroup.LayoutParams layoutParams = mImgView.getLayoutParams();
        // Width is half the screen width less 20, so a 1080-wide screen gives 1080 / 2 - 20 = 520.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 2 - 20;
        // Height is 0.7 of the width, so a 520-wide image becomes 364 high.
        float height = (float) 0.7 * layoutParams.width;
        layoutParams.height = (int) height;
        // No load is started when the URL is null or empty.
        if (item.getAdv_image() != null && !TextUtils.isEmpty(item.getAdv_image())) {
            Glide.with(mContext).load(item.getAdv_image()).into(mImgView);
        }

        mImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
