/*
 * Binds the goods cells inside one warehouse's horizontal strip: cover image, name, discount price
 * with a "P" suffix, and a tap that opens the goods detail. The caller supplies the item width and
 * height, and the image is a square 12 dp narrower than the item. Each bind adds two global-layout
 * listeners that force the image and the whole item view to those sizes. Each listener removes
 * itself once the params already match.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.model.WareHouseModel;
import com.bs.feifubao.utils.DisplayUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WarehouseGoodListAdapter extends BaseQuickAdapter<WareHouseModel, BaseViewHolder> {
    private int mItemWidth;
    private int mImageWidth;
    private int mItemHeight;

    public WarehouseGoodListAdapter(Context context, List<WareHouseModel> data, int itemWidth, int itemHeight) {
        super(R.layout.item_mall_ad_list, data);
        mItemWidth = itemWidth;
        mItemHeight = itemHeight;
        // Example: with itemWidth 240 px and dip2px giving 36 px for 12 dp, the image is 204 × 204
        // px.
        mImageWidth = itemWidth - DisplayUtils.dip2px(context, 12);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WareHouseModel item) {
        ImageView imageView = helper.getView(R.id.item_mall_ad_list_image);
        Glide.with(imageView.getContext()).load(item.getCover_image()).placeholder(R.mipmap.user_default).into(imageView);
        // The first layout pass writes the square size and calls setLayoutParams, which requests
        // another pass. That second pass finds the size matching and detaches the listener. If
        // layoutParams is null, the listener is never removed.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null) {
                    if (layoutParams.width > 0 && layoutParams.height > 0
                            && layoutParams.width == mImageWidth && layoutParams.height == mImageWidth) {
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        layoutParams.width = mImageWidth;
                        layoutParams.height = mImageWidth;
                        imageView.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        helper.setText(R.id.item_mall_ad_list_name, item.getGoods_name());
        helper.setText(R.id.item_mall_ad_list_price, item.getDiscount_price() + "P");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fixed source label "商城分类页" along with the goods id and warehouse id.
                // The item captured at bind time is the one opened.
                MallGoodsDetailActivity.start(v.getContext(), "商城分类页", item.getGoods_id(), item.getWarehouse_id());
            }
        });
        helper.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                if (layoutParams != null) {
                    // The item is pinned to the width and height the outer list computed, and the
                    // outer list sets its strip to the same height, so the cells fill the strip
                    // exactly.
                    if (layoutParams.width > 0 && layoutParams.height > 0
                            && layoutParams.width == mItemWidth && layoutParams.height == mItemHeight) {
                        helper.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        layoutParams.width = mItemWidth;
                        layoutParams.height = mItemHeight;
                        helper.itemView.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }
}
