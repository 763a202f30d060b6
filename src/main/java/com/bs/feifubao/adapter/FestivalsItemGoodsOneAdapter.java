/*
 * Shows a section's goods as cards with an image, a cover overlay, prices, stock state, a cart
 * count and pre-sale text, and turns taps into EventBus events or a jump to the goods detail
 * screen. The adapter keeps the pos and id it was built with, plus a precomputed image width. It
 * passes these, together with the row's binding position, to the holder's updateView on each bind.
 * Cart actions are not handled here: the holder posts EventFestvals objects carrying the item and
 * the (pos, position) pair. Because holders are recycled, updateView sets both the shown and the
 * hidden state of each view it toggles.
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
import com.bs.feifubao.utils.ToastUtils;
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

public class FestivalsItemGoodsOneAdapter extends BaseQuickAdapter<FestivalsDetailActivityData.SectionGoodsList, FestivalsItemGoodsOneAdapter.ViewHolder> {

    private float mImageWidth;
    private String mWarehouseId;
    private Context mContext;
    private String category;
    private String id;
    private int pos;

    public FestivalsItemGoodsOneAdapter(Context context, int pos, String id) {
        super(R.layout.item_festivals_item_goods_one);
        mContext = context;
        this.pos = pos;
        this.id = id;

        int displayWidth = CommentUtils.getDisplayWidth(context);
        // This is the same width as in the old adapter: display width minus 72 dp, halved. Here it
        // only sizes the cover overlay image.
        mImageWidth = (displayWidth - CommentUtils.dpToPx(72.0F)) / 2.0F;
    }

    @Override
    protected void convert(ViewHolder helper, FestivalsDetailActivityData.SectionGoodsList item) {
        // pos comes from the constructor and position from the holder's binding position, so each
        // posted event carries both numbers.
        helper.updateView(mContext, item, (int) mImageWidth, mWarehouseId, category, pos, helper.getBindingAdapterPosition(), id);
    }

    public void setCategory(String category) {
        this.category = category;
    }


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
        @BindView(R.id.tv_mun)
        TextView tv_mun;
        @BindView(R.id.iv_nomor)
        ImageView iv_nomor;
        @BindView(R.id.add_cart_more)
        RelativeLayout add_cart_more;
        @BindView(R.id.tv_add_cart_more)
        TextView tv_add_cart_more;
        @BindView(R.id.image_fl)
        RelativeLayout image_fl;
        @BindView(R.id.tvPreSaleOut)
        TextView tvPreSaleOut;
        QBadgeView mBadgeViewMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // There is one badge per holder, attached to the top end corner of add_cart_more. It
            // is reused across binds, and only its number and visibility change.
            mBadgeViewMore = new QBadgeView(view.getContext());
            mBadgeViewMore
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(0, 0, true)
                    .setBadgeTextSize(8f, true)
                    .setBadgeBackgroundColor(Color.parseColor("#F33310"))
                    .bindTarget(add_cart_more);

        }

        void updateView(Context context, FestivalsDetailActivityData.SectionGoodsList item, int imageWidth, String mWarehouseId, String category, int pos, int position, String id) {
            // The main image skips Glide's memory cache, so each bind reloads it from the disk
            // cache, which under RESOURCE keeps the decoded image. The default icon shows while
            // loading, on error, and for a null URL.
            Glide.with(context)
                    .load(item.goods_img)
                    .apply(new RequestOptions()
                            .error(R.mipmap.mall_default_icon)
                            .placeholder(R.mipmap.mall_default_icon)
                            .fallback(R.mipmap.mall_default_icon))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image);

            // The cover overlay is loaded only when a cover URL is given and is resized to the
            // column width. Otherwise it is hidden, so a recycled row drops the previous item's
            // cover.
            if (!TextUtils.isEmpty(item.cover)) {
                tv_label.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(item.cover)
                        .apply(new RequestOptions()
                                .error(R.mipmap.mall_default_icon)
                                .placeholder(R.mipmap.mall_default_icon)
                                .fallback(R.mipmap.mall_default_icon)
                                .override(imageWidth))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(tv_label);
            } else {
                tv_label.setVisibility(View.GONE);
            }

            title.setText(item.goods_name);
            tv_title.setText(item.title);
            tv_money.setText(item.sale_price_text);
            initPaint(item.del_price, item.sale_price);

            // Goods with more than one SKU show the add_cart_more button, with mun on its badge,
            // and hide the single add icon and count. With zero or one SKU, the add icon shows,
            // and iv_nomor with the count text appears only when mun is above zero.
            if (item.skus.size() > 1) {
                iv_add_cart.setVisibility(View.GONE);
                add_cart_more.setVisibility(View.VISIBLE);
                mBadgeViewMore.setVisibility(View.VISIBLE);
                mBadgeViewMore.setBadgeNumber(item.mun);
                iv_nomor.setVisibility(View.GONE);
                tv_mun.setVisibility(View.GONE);
            } else {
                mBadgeViewMore.setVisibility(View.GONE);
                iv_add_cart.setVisibility(View.VISIBLE);
                add_cart_more.setVisibility(View.GONE);
                if (item.mun > 0) {
                    iv_nomor.setVisibility(View.VISIBLE);
                    tv_mun.setVisibility(View.VISIBLE);
                    tv_mun.setText("" + item.mun);
                } else {
                    iv_nomor.setVisibility(View.GONE);
                    tv_mun.setVisibility(View.GONE);
                }
            }
            // This listener is set on every bind, even while iv_nomor is hidden. A tap posts code
            // 6 with the item and the (pos, position) pair.
            iv_nomor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EventFestvals(6).setSkuData(item).setSkuData(item).setPos(pos, position));
                }
            });

            // A stock_status of 0 dims the card to half opacity, shows the disabled add icon and
            // removes the listener, so taps do nothing. Any other value restores full opacity and
            // the active icon, because a recycled holder may still carry the dimmed state.
            if (item.stock_status == 0) {
                tv_no_stock.setVisibility(View.VISIBLE);
                image_fl.setAlpha(0.5f);
                iv_add_cart.setImageResource(R.drawable.ic_activity_no_add);
                iv_add_cart.setOnClickListener(null);
            } else {
                tv_no_stock.setVisibility(View.GONE);
                image_fl.setAlpha(1f);
                iv_add_cart.setImageResource(R.drawable.ic_activity_add);
                iv_add_cart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMUtil.onClickPageEvent(context, "Mall-SellBuy-ID" + id);
                        // Code 4 is posted for goods with more than one SKU and code 5 otherwise,
                        // both with the same item and position pair.
                        if (item.skus.size() > 1) {
                            EventBus.getDefault().post(new EventFestvals(4).setSkuData(item).setSkuData(item).setPos(pos, position));
                        } else {
                            EventBus.getDefault().post(new EventFestvals(5).setSkuData(item).setPos(pos, position));
                        }
                    }
                });
            }

            // For the add_cart_more button, out-of-stock goods keep a listener, but it only shows
            // the no-stock toast and posts no event.
            if (item.stock_status == 0) {
                tv_add_cart_more.setBackgroundResource(R.drawable.bg_add_gt_r20);
                tv_add_cart_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show(context.getString(R.string.no_stock));
                    }
                });
            } else {
                tv_add_cart_more.setBackgroundResource(R.drawable.bg_pay_method_btn_r20);
                tv_add_cart_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMUtil.onClickPageEvent(context, "Mall-SellBuy-ID" + id);
                        if (item.skus.size() > 1) {
                            EventBus.getDefault().post(new EventFestvals(4).setSkuData(item).setSkuData(item).setPos(pos, position));
                        } else {
                            EventBus.getDefault().post(new EventFestvals(5).setSkuData(item).setSkuData(item).setPos(pos, position));
                        }
                    }
                });
            }

            itemView.setOnClickListener(o -> {
                // A row tap calls UMUtil.onClickPageEvent with a name built from the adapter's id,
                // then opens the detail screen for item.goods_id.
                UMUtil.onClickPageEvent(context, "Mall-SellProduct-ID" + id);
                MallGoodsDetailActivity.start(context, "商城首页", "" + item.goods_id, mWarehouseId);
            });

            // The pre-sale text shows only when getPre_sale_format() returns a non-empty string.
            if (!TextUtils.isEmpty(item.getPre_sale_format())) {
                tvPreSaleOut.setText(item.getPre_sale_format());
                tvPreSaleOut.setVisibility(View.VISIBLE);
            } else {
                tvPreSaleOut.setVisibility(View.GONE);
            }
        }

        /**
         * The struck-through old price shows only when both strings are non-empty, the sale price
         * is not zero, and it differs from del_price. compareTo ignores scale, so "10.0" and "10"
         * count as equal and the old price is hidden. With sale "80" and del "100", the text
         * becomes "₱100".
         */
        private void initPaint(String del_price, String sale_price) {
            if (!TextUtils.isEmpty(sale_price) && !TextUtils.isEmpty(del_price)
                    && new java.math.BigDecimal(sale_price).compareTo(new java.math.BigDecimal(del_price)) != 0
                    && new java.math.BigDecimal(sale_price).compareTo(BigDecimal.ZERO) != 0) {
                oldPrice.setVisibility(View.VISIBLE);
                // The strike-through flag is added to the existing paint flags.
                oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                oldPrice.setText("₱" + del_price);
            } else {
                oldPrice.setVisibility(View.GONE);
                // The flag has to be removed again, because the TextView's paint keeps it across
                // binds of a recycled holder.
                oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }
}
