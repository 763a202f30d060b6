/*
 * Binds goods cards for a zone list on the mall home page. Each card gets its cover image and
 * prices, plus at most one of two badges, chosen by a type value shared by all rows.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallHomeZone;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 页面描述：专区商品
 */

public class MallHomeZoneGoodsAdapter extends BaseQuickAdapter<MallHomeZone.MallHomeZoneGoods, BaseViewHolder> {

    /**
     * Badge type for every row: 1 shows the new badge, 2 the spike badge, and any other value
     * none; setType redraws all rows.
     */
    private int type;
    public MallHomeZoneGoodsAdapter() {
        super(R.layout.item_mall_home_zone_goods, new ArrayList<>());
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MallHomeZone.MallHomeZoneGoods item) {


        ImageView ivGoods = holder.getView(R.id.iv);
        // Glide shows the default icon while loading, on error, and when the image URL is null.
        Glide.with(mContext).load(item.cover_image).apply(new RequestOptions().error(R.mipmap.mall_default_icon).placeholder(R.mipmap.mall_default_icon)
                .fallback(R.mipmap.mall_default_icon)).into(ivGoods);

        holder.setText(R.id.tv_retail_price,  "₱" + item.retail_price)
                .setText(R.id.tv_discount_price, "₱" + item.discount_price);


        TextView tvRetailPrice = holder.getView(R.id.tv_retail_price);
        TextView tvDiscountPrice = holder.getView(R.id.tv_discount_price);

        // Strikes through the retail price only when both prices are non-empty, they differ, and
        // the retail price is nonzero; otherwise the retail text is emptied and only the discount
        // shows. E.g. 150 and 120 shows both, while 150 and 150 shows only ₱150.
        if (!TextUtils.isEmpty(item.retail_price) && !TextUtils.isEmpty(item.discount_price) && new BigDecimal(item.retail_price).compareTo(new BigDecimal(item.discount_price)) != 0
                && new BigDecimal(item.retail_price).compareTo(BigDecimal.ZERO) != 0) {
            // ORs the flag in, keeping the paint's other flags.
            tvRetailPrice.getPaint().setFlags(tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvRetailPrice.setText("₱" + item.retail_price);
            tvDiscountPrice.setText("₱" + item.discount_price);
        } else {
            tvRetailPrice.setText("");
            tvDiscountPrice.setText("₱" + item.discount_price);
        }

        ImageView ivNew = holder.getView(R.id.iv_new);
        ImageView ivSpike = holder.getView(R.id.iv_spike);
        // Both badges are hidden first so a recycled row keeps neither badge from an earlier bind.
        ivNew.setVisibility(View.GONE);
        ivSpike.setVisibility(View.GONE);

        switch (type) {
            case 1:
                ivNew.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivSpike.setVisibility(View.VISIBLE);
                break;
        }
    }
}
