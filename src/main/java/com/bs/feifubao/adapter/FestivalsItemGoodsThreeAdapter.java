/*
 * Shows one festival section's goods as rows with an image, a cover overlay, prices, a cart badge,
 * a stock state and an add-to-cart button, built on BaseQuickAdapter. The adapter holds the
 * context, a precomputed image width and two values given at construction. convert passes these
 * and the row's current binding position to ViewHolder.updateView, which resets every view on each
 * bind. Cart taps are sent as EventFestvals posts on the default EventBus, and row taps open
 * MallGoodsDetailActivity. Both clicks log analytics events through UMUtil with id appended to the
 * event name.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.model.EventFestvals;
import com.bs.feifubao.model.FestivalsDetailActivityData;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * Each item is a FestivalsDetailActivityData.SectionGoodsList. Rows are inflated from
 * item_festivals_item_goods_three.
 */
public class FestivalsItemGoodsThreeAdapter extends BaseQuickAdapter<FestivalsDetailActivityData.SectionGoodsList, FestivalsItemGoodsThreeAdapter.ViewHolder> {
    private Context mContext;
    private float mImageWidth;
    private String  category;//类型
    private String mWarehouseId;
    /**
     * Outer index fixed at construction. It is sent with each cart event together with the row's
     * own position.
     */
    private int pos;
    /**
     * Appended to the names of both analytics events logged by the row's click handlers.
     */
    private String id;

    public FestivalsItemGoodsThreeAdapter(Context mContext, int pos,String id) {
        super(R.layout.item_festivals_item_goods_three);
        this.mContext = mContext;
        this.pos = pos;
        this.id = id;
        // Half of what is left of the display width after 72dp is taken off. For example, on a
        // 1080-pixel-wide display where dpToPx(72) returns 216, the width is (1080 - 216) / 2 =
        // 432.
        mImageWidth = (CommentUtils.getDisplayWidth(mContext) - CommentUtils.dpToPx(72)) / 2.0f;
    }

    @Override
    protected void convert(ViewHolder helper, FestivalsDetailActivityData.SectionGoodsList item) {
        // The width is truncated to int here. The position is read at bind time and captured by
        // the cart click listener, so events carry the position the row had when it was last
        // bound.
        helper.updateView(mContext, item, (int) mImageWidth, mWarehouseId, category, pos, helper.getBindingAdapterPosition(),id);
    }

    /**
     * Does not notify the adapter. The value is only handed to updateView on later binds.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, through the generated ViewBinding
     * class.
     */
    public static final class ViewHolder extends BaseViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_label)
        ImageView tv_label;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.old_price)
        TextView oldPrice;
        @BindView(R.id.tv_no_stock)
        TextView tv_no_stock;
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;
        @BindView(R.id.image_fl)
        RelativeLayout image_fl;
        @BindView(R.id.add_cart)
        RelativeLayout add_cart;
        @BindView(R.id.tvPreSaleOut)
        TextView tvPreSaleOut;

        /**
         * Count badge drawn on the top end corner of add_cart. Its number is set again on every
         * bind.
         */
        QBadgeView mBadgeView;

        /**
         * Hides the old price and clears the strike-through flag when the sale price is empty, the old
         * price is empty, the two are equal, or the sale price is zero. Only in the remaining case
         * is the old price shown struck through. Flags are reset on every path because holders are
         * recycled, and a strike-through left on the paint would carry over to the next item.
         */
        private void initPaint(String old, String now) {
            if (TextUtils.isEmpty(now)) {
                oldPrice.setVisibility(View.GONE);
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (TextUtils.isEmpty(old)) {
                oldPrice.setVisibility(View.GONE);
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (new BigDecimal(now).compareTo(new BigDecimal(old)) == 0) {
                oldPrice.setVisibility(View.GONE);
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else if ((new BigDecimal(now)).compareTo(BigDecimal.ZERO) == 0) {
                oldPrice.setVisibility(View.GONE);
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                oldPrice.setVisibility(View.VISIBLE);
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                oldPrice.setText("₱" + old);
            }
        }

        /**
         * ButterKnife.bind has to run first, because bindTarget needs add_cart to be non-null.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mBadgeView = new QBadgeView(view.getContext());
            mBadgeView
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(0, 0, true)
                    .setBadgeTextSize(8, true)
                    .setBadgeBackgroundColor(Color.parseColor("#F33310"))
                    .bindTarget(add_cart);
        }

        void updateView(final Context context, final FestivalsDetailActivityData.SectionGoodsList dataBean, int imageWidth, String warehouse_id, String pagename, int pos, final int position,String id) {
            // The goods image skips the memory cache and keeps only the decoded resource on disk.
            // The same default icon is shown while loading, on error and when goods_img is null.
            Glide.with(context).load(dataBean.goods_img).apply(new RequestOptions()
                    .error(R.mipmap.mall_default_icon).placeholder(R.mipmap.mall_default_icon).fallback(R.mipmap.mall_default_icon).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).transition(DrawableTransitionOptions.withCrossFade()).into(image);

            // override(imageWidth) sizes both sides of the overlay to imageWidth. An empty cover
            // hides tv_label, so a recycled row never shows an earlier item's cover.
            if (!TextUtils.isEmpty(dataBean.cover)) {
                tv_label.setVisibility(View.VISIBLE);
                Glide.with(context).load(dataBean.cover).apply(new RequestOptions()
                        .error(R.mipmap.mall_default_icon).placeholder(R.mipmap.mall_default_icon).fallback(R.mipmap.mall_default_icon).override(imageWidth)).transition(DrawableTransitionOptions.withCrossFade()).into(tv_label);
            } else {
                tv_label.setVisibility(View.GONE);
            }

            title.setText(dataBean.goods_name);
            tv_title.setText(dataBean.title);
            // replace removes every peso sign, so "₱120" is shown as "120".
            tv_money.setText(dataBean.sale_price_text.replace("₱", ""));
            // del_price is treated as the old price and sale_price as the current one.
            initPaint(dataBean.del_price, dataBean.sale_price);
            mBadgeView.setBadgeNumber(dataBean.mun);
            // Both branches set visibility, alpha, icon and listener, because holders are
            // recycled. An out-of-stock row drops the listener, so taps do nothing. An in-stock
            // row restores full opacity.
            if (dataBean.stock_status == 0) {
                //缺货
                tv_no_stock.setVisibility(View.VISIBLE);
                image_fl.setAlpha(0.5f);
                iv_add_cart.setImageResource(R.drawable.ic_activity_no_add);
                iv_add_cart.setOnClickListener(null);
            } else {
                tv_no_stock.setVisibility(View.GONE);
                image_fl.setAlpha(1.0f);
                iv_add_cart.setImageResource(R.drawable.ic_activity_add);
                iv_add_cart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMUtil.onClickPageEvent(context, "Mall-SellBuy-ID" + id);

                        // Items with more than one SKU post event code 4, and items with one SKU
                        // or none post code 5. Both events carry the item and the (pos, position)
                        // pair.
                        if (dataBean.skus.size() > 1) {
                            EventBus.getDefault().post(new EventFestvals(4).setSkuData(dataBean).setSkuData(dataBean).setPos(pos, position));

                        } else {
                            //传事件
                            EventBus.getDefault().post(new EventFestvals(5).setSkuData(dataBean).setPos(pos, position));

                        }


                    }
                });
            }
            // Tapping the row opens the goods detail, with goods_id turned into a string. The
            // listener is replaced on each bind.
            itemView.setOnClickListener(v -> {
                UMUtil.onClickPageEvent(context, "Mall-SellProduct-ID" + id);
                MallGoodsDetailActivity.start(context, "商城首页", "" + dataBean.goods_id, warehouse_id);
            });

            if (!TextUtils.isEmpty(dataBean.getPre_sale_format())) {
                tvPreSaleOut.setText(dataBean.getPre_sale_format());
                tvPreSaleOut.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the label's layout space when the item has no pre-sale text.
                tvPreSaleOut.setVisibility(View.INVISIBLE);
            }
        }
    }
}
