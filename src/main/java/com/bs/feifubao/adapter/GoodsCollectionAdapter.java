/*
 * Binds collected goods into rows: cover image, name, description, a status label and a price
 * block. The price block shows one price when retail and discount match, or the discount price
 * next to a struck-through retail price when they differ. Clicks on ll_content and tv_delete are
 * registered so the base adapter's child-click listener receives them.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.GoodsCollection;
import com.bs.feifubao.utils.CalcUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class GoodsCollectionAdapter extends BaseQuickAdapter<GoodsCollection, BaseViewHolder> {
    public GoodsCollectionAdapter() {
        super(R.layout.item_goods_collection, new ArrayList());

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCollection goods) {
        ImageView iv = helper.getView(R.id.iv_icon);
        // The same default icon is used while loading, on error and when cover_image is null.
        Glide.with(mContext).load(goods.cover_image)
                .apply(new RequestOptions()
                        .error(R.mipmap.mall_default_icon)
                        .placeholder(R.mipmap.mall_default_icon)
                        .fallback(R.mipmap.mall_default_icon)
                ).transition(DrawableTransitionOptions.withCrossFade()).into(iv);
        helper.setText(R.id.tv_name, goods.goods_name).setText(R.id.tv_desc, goods.goods_desc);
        // Status 1 shows "上架" and 2 shows "下架". Any other value writes an empty string, so a
        // recycled row loses its old label.
        switch (goods.status) {
            case 1:
                helper.setText(R.id.tv_status, "上架");
                break;

            case 2:
                helper.setText(R.id.tv_status, "下架");
                break;

            default:
                helper.setText(R.id.tv_status, "");

        }
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        // An empty value on either side shows the retail price only. compareTo ignores scale, so
        // "10" and "10.00" count as equal and show a single price. Non-numeric text makes
        // BigDecimal throw.
        if (TextUtils.isEmpty(goods.retail_price) || TextUtils.isEmpty(goods.discount_price)
                || new BigDecimal(goods.retail_price).compareTo(new BigDecimal(goods.discount_price)) == 0) {
            tvPrice.setText(CalcUtils.formatDouble(goods.retail_price) + "P");
            tvOldPrice.setVisibility(View.GONE);
            // Clears only the strike-through a recycled row may carry.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
            // Each price goes through CalcUtils.formatDouble and gets a "P" suffix. Retail "20"
            // with discount "15" shows 15 as the main price and 20 struck through.
            tvPrice.setText(CalcUtils.formatDouble(goods.discount_price) + "P");
            tvOldPrice.setText(CalcUtils.formatDouble(goods.retail_price) + "P");
        }
        // Registered on every bind so both the row body and the delete button reach the adapter's
        // child-click callback.
        helper.addOnClickListener(R.id.ll_content);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
