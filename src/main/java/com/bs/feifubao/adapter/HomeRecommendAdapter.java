/*
 * Binds recommended mall goods into a list through BaseQuickAdapter, which inflates the item
 * layout and calls convert for each MallZoneGoods shown. The constructor works out a half-screen
 * item width once. convert reuses that width to size image decoding, then fills the tag, title,
 * summary, price and pre-sale label from the item's fields.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallZoneGoods;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.view.CustomRoundAngleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeRecommendAdapter extends BaseQuickAdapter<MallZoneGoods, BaseViewHolder> {

    private Context context;
    /**
     * Pixel width of one column is the screen width minus 30dp, split in two; e.g. a 1080px screen
     * at 3x density gives (1080 - 90) / 2 = 495.
     */
    private int itemWidth;

    public HomeRecommendAdapter(Context context) {
        super(R.layout.item_home_recommed_list, new ArrayList<>());
        this.context = context;
        itemWidth = (DensityUtil.getWindowWidth(context) - DensityUtil.dip2px(context, 30)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallZoneGoods item) {
        CustomRoundAngleImageView image = (CustomRoundAngleImageView) helper.getView(R.id.image);
        // The same default icon covers loading, failure and a null URL, and override makes Glide
        // decode to itemWidth pixels rather than the image's full size.
        RequestOptions options = new RequestOptions().error(R.mipmap.mall_default_icon).placeholder(R.mipmap.mall_default_icon).fallback(R.mipmap.mall_default_icon).override(itemWidth);
        Glide.with(mContext).
                load(item.cover_image)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image);

        TextView tvTag = (TextView) helper.getView(R.id.tag);

        if (!TextUtils.isEmpty(String.valueOf(item.cooperation_model))) {
            // Only cooperation model 1 shows the tag; any other value hides it, so a recycled row
            // does not keep an earlier item's tag.
            if (item.cooperation_model == 1) {
                tvTag.setText("\u81ea\u8425");
                tvTag.setVisibility(View.VISIBLE);
            } else {
                tvTag.setVisibility(View.GONE);
            }
        }

        // An empty name or description leaves whatever text the reused view already held.
        if (!TextUtils.isEmpty(item.goods_name)) {
            helper.setText(R.id.title, item.goods_name);
        }
        if (!TextUtils.isEmpty(item.goods_desc)) {
            helper.setText(R.id.summary, item.goods_desc);
        }
        TextView price = (TextView) helper.getView(R.id.price);
        // The price is cleared when missing so a reused row cannot show a stale price.
        if (!TextUtils.isEmpty(item.discount_price)) {
            price.setText("\u20b1" + CalcUtils.formatDouble(item.discount_price));
        } else {
            price.setText("");
        }
        if (!TextUtils.isEmpty(item.getPre_sale_format())) {
            helper.setText(R.id.tvPreSaleOut, item.getPre_sale_format());
            // In BaseQuickAdapter's setGone the flag means visible, so true shows the pre-sale
            // label and false hides it.
            helper.setGone(R.id.tvPreSaleOut, true);
        } else {
            helper.setGone(R.id.tvPreSaleOut, false);
        }
    }

}
