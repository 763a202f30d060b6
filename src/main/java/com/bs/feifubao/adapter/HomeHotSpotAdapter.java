/*
 * Lists hot-spot articles with a title and summary, plus a thumbnail inside a card that is shown
 * only when the item has an image URL.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HouseJNBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeHotSpotAdapter extends BaseQuickAdapter<HouseJNBean.DataBean.ListBean, BaseViewHolder> {
    public HomeHotSpotAdapter() {
        super(R.layout.item_home_hot_spot_new, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseJNBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.textView, item.summary);

        CardView cv_img = helper.getView(R.id.cv_img);

        // Card visibility is set on both branches because recycled rows would otherwise keep the
        // previous item's state, and an empty or null image hides the whole card.
        if (TextUtils.isEmpty(item.image)) {
            cv_img.setVisibility(View.GONE);
        } else {
            cv_img.setVisibility(View.VISIBLE);
            ImageView imageView = helper.getView(R.id.imageView);
            // The default image is used both while loading and when a load fails. dontAnimate
            // skips Glide's transition, so recycled rows swap images without a fade.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .dontAnimate();
            Glide.with(mContext).load(item.image).apply(options).into(imageView);
        }
    }
}
