/*
 * Binds goods cards for coupon shopping: a cover image sized to about half the screen width, the
 * name with an optional cooperation tag, a description, and prices. A struck-through old price is
 * shown only when a real, non-zero discount differs from the retail price. The add button is
 * handed to the adapter's child-click listener.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CouponGoodsResp;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.view.TagTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * @Describe 领券购物卡片展示数据适配器
 */
public class CouponGoodsAdapter extends BaseQuickAdapter<CouponGoodsResp.GoodsInfoData, BaseViewHolder> {

    /**
     * Example: a 1080px screen at density 3 gives (1080 - 216) / 2 = 432px, where 216px is 72dp.
     */
    private float mImageWidth;

    /**
     * The constructor's context, used for Glide and for string lookups.
     */
    private Context mContext;

    public CouponGoodsAdapter(Context context) {
        super(R.layout.item_coupon_goods, new ArrayList<>());
        mContext = context;
        mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(72)) / 2f;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResp.GoodsInfoData item) {
        ImageView ivImage = helper.getView(R.id.image);
        // With a single argument, override asks Glide for a square image of the computed width.
        Glide.with(mContext).load(item.cover_image).apply(new RequestOptions().error(R.mipmap.mall_default_icon)
                .placeholder(R.mipmap.mall_default_icon)
                .fallback(R.mipmap.mall_default_icon).override((int) mImageWidth))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivImage);

        TagTextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        tvGoodsName.setText(item.goods_name);
        // Cooperation model "1" redraws the name with the take_out_301 label, using the given tag
        // layout and background.
        if ("1".equals(item.cooperation_model)) {
            tvGoodsName.setText(item.goods_name, mContext.getString(R.string.take_out_301),
                    R.layout.tab_mall_home_grid_tag, R.drawable.shape_corner_4dp_solid_ff4725);
        }
        helper.setText(R.id.tv_goods_desc, item.goods_desc);
        TextView tvPrice = helper.getView(R.id.price);
        TextView tvOldPrice = helper.getView(R.id.old_price);
        String retailPrice = item.retail_price;
        String discountPrice = item.discount_price;
        // BigDecimal compareTo ignores scale, so "10" and "10.00" count as equal and show no
        // discount. Example: retail 120 and discount 99 show 99 as the price and strike through
        // 120.
        if (!TextUtils.isEmpty(discountPrice) && !TextUtils.isEmpty(retailPrice) && new BigDecimal(discountPrice).compareTo(new BigDecimal(retailPrice)) != 0
                && new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO) != 0) {
            tvOldPrice.setVisibility(View.VISIBLE);
            // The strike flag is ORed in here and masked out in the else branch, because recycled
            // TextViews keep their paint flags.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPrice.setText(String.format("₱%s", CalcUtils.formatDouble(discountPrice)));
            tvOldPrice.setText(String.format("₱%s", CalcUtils.formatDouble(retailPrice)));
        } else {
            tvPrice.setText(String.format("₱%s", CalcUtils.formatDouble(retailPrice)));
            tvOldPrice.setVisibility(View.GONE);
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        helper.addOnClickListener(R.id.add);
    }
}
