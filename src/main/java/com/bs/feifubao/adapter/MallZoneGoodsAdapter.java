/*
 * Binds MallZoneGoods items through BaseQuickAdapter's generic holder, looking up each view by id
 * inside convert instead of keeping holder fields. Each item shows a cover at a width computed
 * once, a tag when cooperation_model is 1, the name, the description, prices ending in "P" and an
 * optional pre-sale line.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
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

import java.math.BigDecimal;
import java.util.ArrayList;

public class MallZoneGoodsAdapter extends BaseQuickAdapter<MallZoneGoods, BaseViewHolder> {

    /**
     * Integer pixel width for the cover: (window width - 70dp) / 2, with integer division. If
     * dip2px(context, 70) returns 210 on a 1080px window, this is (1080 - 210) / 2 = 435.
     */
    private int imageWidth;

    public MallZoneGoodsAdapter(Context context) {
        // Starts with an empty list, so items come later through the adapter's data methods.
        super(R.layout.item_mall_zone_goods, new ArrayList<>());
        imageWidth = (DensityUtil.getWindowWidth(context) - DensityUtil.dip2px(context, 70)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallZoneGoods item) {
        CustomRoundAngleImageView image = helper.getView(R.id.image);
        // mContext is the context held by BaseQuickAdapter, not the constructor argument.
        Glide.with(mContext).load(item.cover_image).apply(new RequestOptions().error(R.mipmap.mall_default_icon)
                .placeholder(R.mipmap.mall_default_icon)
                .fallback(R.mipmap.mall_default_icon)
                .override(imageWidth)
        ).transition(DrawableTransitionOptions.withCrossFade()).into(image);
        TextView tag = helper.getView(R.id.tag);
        // The "自营" tag shows only when cooperation_model equals 1 and is hidden for any other
        // value.
        if(!TextUtils.isEmpty(String.valueOf(item.cooperation_model))) {
            if (item.cooperation_model == 1) {
                tag.setText("自营");
                tag.setVisibility(View.VISIBLE);
            }else{
                tag.setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.title,item.goods_name).setText(R.id.summary,item.goods_desc);
        TextView old = helper.getView(R.id.old_price);
        TextView price = helper.getView(R.id.price);
        // The retail price shows struck through only when both strings are non-empty and their
        // values differ. compareTo ignores scale. There is no zero check on the discount here.
        if (!TextUtils.isEmpty(item.retail_price) && !TextUtils.isEmpty(item.discount_price) && new BigDecimal(item.retail_price).compareTo(new BigDecimal(item.discount_price)) != 0) {
            old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            old.setText(CalcUtils.formatDouble(item.retail_price) + "P");
            price.setText(CalcUtils.formatDouble(item.discount_price) + "P");
        } else {
            // Clearing the old price text keeps a reused row from showing the previous item's
            // price, though the view stays in the layout.
            old.setText("");
            price.setText(CalcUtils.formatDouble(item.discount_price) + "P");
        }

        // 预售提示
        if (!TextUtils.isEmpty(item.getPre_sale_format())) {
            helper.setText(R.id.tvPreSaleOut, item.getPre_sale_format());
            // In this setGone, true means the view is shown and false means it is gone, so the
            // pre-sale text appears only when it is non-empty.
            helper.setGone(R.id.tvPreSaleOut, true);
        } else {
            helper.setGone(R.id.tvPreSaleOut, false);
        }
    }
}
