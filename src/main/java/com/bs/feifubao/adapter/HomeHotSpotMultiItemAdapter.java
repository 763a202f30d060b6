/*
 * Mixes two kinds of row in one list. Type 0 is a hot-spot article with title, summary, an
 * optional hot count and an optional thumbnail. Type 1 is an advert banner with a close button.
 * BaseMultiItemQuickAdapter picks the layout from each item's getItemType, and convert reads
 * listBean or advBanner to match, so each item must carry the field for its own type.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HomeHotSpotMultiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeHotSpotMultiItemAdapter extends BaseMultiItemQuickAdapter<HomeHotSpotMultiItem, BaseViewHolder> {
    public HomeHotSpotMultiItemAdapter() {
        super(new ArrayList<>());
        // These type numbers have to match the values HomeHotSpotMultiItem.getItemType returns,
        // since convert branches on the same numbers.
        addItemType(0, R.layout.item_home_hot_spot_new);
        addItemType(1, R.layout.item_home_hot_spot_adv);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotSpotMultiItem item) {
        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_title, item.listBean.title)
                    .setText(R.id.textView, item.listBean.summary);
            TextView tvHot = helper.getView(R.id.tv_hot);
            // The hot count is hidden when it is empty or "0"; "0" hides it, while "128" shows as
            // that text.
            if (TextUtils.isEmpty(item.listBean.hot) || "0".equals(item.listBean.hot)) {
                tvHot.setVisibility(View.GONE);
            } else {
                tvHot.setVisibility(View.VISIBLE);
                tvHot.setText(item.listBean.hot);
            }
            CardView cv_img = helper.getView(R.id.cv_img);
            if (TextUtils.isEmpty(item.listBean.image)) {
                cv_img.setVisibility(View.GONE);
            } else {
                cv_img.setVisibility(View.VISIBLE);
                ImageView imageView = helper.getView(R.id.imageView);
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.default_img)
                        .placeholder(R.drawable.default_img)
                        .dontAnimate();
                Glide.with(mContext).load(item.listBean.image).apply(options).into(imageView);
            }
        } else if (item.getItemType() == 1) {
            ImageView imageView = helper.getView(R.id.imageView);
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.noinfo_big)
                    .placeholder(R.drawable.noinfo_big)
                    .dontAnimate();
            Glide.with(mContext).load(item.advBanner.adv_image).apply(options).into(imageView);
            // The close button is reported through the adapter's child-click listener, which
            // decides what closing does.
            helper.addOnClickListener(R.id.iv_close);
        }
    }
}
