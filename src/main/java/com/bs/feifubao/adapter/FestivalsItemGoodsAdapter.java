/*
 * Shows one goods cell per SectionGoodsList inside a festival section. The adapter passes each
 * item, plus its own settings, to ViewHolder.updateView. updateView sets the images, texts and
 * prices, a count badge on the add-to-cart area, and stock-dependent add-button behaviour. Add
 * taps post an EventFestvals carrying the item and two positions: pos, the enclosing section's
 * position from the outer adapter, and the cell's position in this adapter. Cell taps open goods
 * detail, and both kinds of tap log analytics events that include id.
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

public class FestivalsItemGoodsAdapter extends BaseQuickAdapter<FestivalsDetailActivityData.SectionGoodsList, FestivalsItemGoodsAdapter.ViewHolder> {
    /**
     * Context supplied by the creator and passed to each updateView call for Glide, analytics and
     * navigation.
     */
    private Context mContext;
    private float mImageWidth;
    private String mWarehouseId;
    private String category;
    /**
     * Layout position of the enclosing section row; it is sent with add-to-cart events so a
     * subscriber knows which section the cell belongs to.
     */
    private int pos;
    /**
     * Activity id appended to the analytics event names.
     */
    private String id;

    public FestivalsItemGoodsAdapter(Context context, int pos, String id) {
        // No data list is given here; items arrive when the creator calls setNewData.
        super(R.layout.item_festivals_item_goods);
        mContext = context;
        this.pos = pos;
        this.id = id;

    }

    @Override
    protected void convert(ViewHolder viewHolder, FestivalsDetailActivityData.SectionGoodsList item) {
        // getBindingAdapterPosition is the cell's index in this adapter; together with pos it
        // locates the cell across both adapter levels.
        viewHolder.updateView(mContext, item, (int) mImageWidth, mWarehouseId, category, pos, viewHolder.getBindingAdapterPosition(), id);
    }

    /**
     * Stores the category for later binds; it is passed to updateView as an argument.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public static final class ViewHolder extends BaseViewHolder {


        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.old_price)
        TextView oldPrice;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;
        @BindView(R.id.image_fl)
        RelativeLayout image_fl;
        @BindView(R.id.tv_label)
        ImageView tv_label;
        @BindView(R.id.tv_no_stock)
        TextView tv_no_stock;
        @BindView(R.id.add_cart)
        RelativeLayout add_cart;
        @BindView(R.id.tvPreSaleOut)
        TextView tvPreSaleOut;

        @BindView(R.id.tv_title)
        TextView tv_title;

        /**
         * Count badge attached to add_cart; it shows the item's mun value.
         */
        QBadgeView mBadgeView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first: bindTarget(add_cart) below needs the field already filled
            // in.
            ButterKnife.bind(this, itemView);
            mBadgeView = new QBadgeView(itemView.getContext());
            mBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP)//设置显示在右上角
                    .setGravityOffset(0, 0, true)
                    .setBadgeTextSize(8, true)
                    .setBadgeBackgroundColor(Color.parseColor("#F33310"))
                    .bindTarget(add_cart);

        }

        void updateView(Context context, FestivalsDetailActivityData.SectionGoodsList dataBean, int imageWidth, String warehouseId, String category, int pos, int position, String id) {

            // The same default icon is used while loading, on error, and for a null URL.
            // skipMemoryCache together with RESOURCE keeps the decoded image only in the disk
            // cache.
            Glide.with(context).load(dataBean.goods_img).apply(new RequestOptions().error(R.mipmap.mall_default_icon)
                    .placeholder(R.mipmap.mall_default_icon)
                    .fallback(R.mipmap.mall_default_icon)
            ).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                    transition(DrawableTransitionOptions.withCrossFade()).into(image);

            // The cover overlay is shown only when a cover URL is present, and is hidden in the
            // other branch so a reused cell loses the previous item's overlay.
            if (!TextUtils.isEmpty(dataBean.cover)) {
                tv_label.setVisibility(View.VISIBLE);
                Glide.with(context).load(dataBean.cover).apply(new RequestOptions()
                        .error(R.mipmap.mall_default_icon)
                        .placeholder(R.mipmap.mall_default_icon)
                        .fallback(R.mipmap.mall_default_icon)
                        .override(imageWidth)
                ).transition(DrawableTransitionOptions.withCrossFade()).into(tv_label);
            } else {
                tv_label.setVisibility(View.GONE);
            }

            title.setText(dataBean.goods_name);
            tv_title.setText(dataBean.title);
            // Removes every peso sign from the sale text; for example "₱99.00" is shown as
            // "99.00".
            tv_money.setText(dataBean.sale_price_text.replace("₱",""));
            initPaint(dataBean.del_price, dataBean.sale_price);

            mBadgeView.setBadgeNumber(dataBean.mun);
            // stock_status 0 shows the no-stock label, dims the image area to half opacity, and
            // swaps the add icon. It also removes the click listener, so taps on the add button do
            // nothing.
            if (dataBean.stock_status == 0) {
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
                    public void onClick(View view) {
                        UMUtil.onClickPageEvent(context, "Mall-SellBuy-ID" + id);
                        // More than one SKU posts event type 4; one or none posts type 5. For
                        // example, three SKUs give 4 and a single SKU gives 5.
                        if (dataBean.skus.size() > 1) {
                            EventBus.getDefault().post(new EventFestvals(4)
                                    .setSkuData(dataBean)
                                    .setSkuData(dataBean)
                                    .setPos(pos, position)
                            );
                        } else {
                            EventBus.getDefault().post(new EventFestvals(5)
                                    .setSkuData(dataBean)
                                    .setPos(pos, position)
                            );
                        }
                    }
                });
            }

            // goods_id is turned into a string by concatenation; the warehouse argument is
            // whatever mWarehouseId holds.
            itemView.setOnClickListener(v -> {
                UMUtil.onClickPageEvent(context, "Mall-SellProduct-ID" + id);
                MallGoodsDetailActivity.start(context, "商城首页", "" + dataBean.goods_id, warehouseId);
            });
            // The pre-sale label is shown only when getPre_sale_format returns non-empty text.
            if (!TextUtils.isEmpty(dataBean.getPre_sale_format())) {
                tvPreSaleOut.setText(dataBean.getPre_sale_format());
                tvPreSaleOut.setVisibility(View.VISIBLE);
            } else {
                tvPreSaleOut.setVisibility(View.GONE);
            }
        }

        /**
         * Hides the old price when either price is empty, when the two are numerically equal, or
         * when the sale price is zero. compareTo ignores scale, so "10.0" and "10.00" count as
         * equal. Non-empty values must parse as decimals, or BigDecimal throws
         * NumberFormatException.
         */
        private void initPaint(String del_price, String sales_price) {

            if (TextUtils.isEmpty(sales_price) || TextUtils.isEmpty(del_price) || new BigDecimal(sales_price).compareTo(new BigDecimal(del_price)) == 0 ||
                 new BigDecimal(sales_price).compareTo(new BigDecimal("0"))==0) {
                oldPrice.setVisibility(View.GONE);
                // Only the strike-through flag is cleared; other paint flags stay.
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                oldPrice.setVisibility(View.VISIBLE);
                // OR adds the strike-through while keeping other flags. The peso sign is put back
                // here because del_price carries none.
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                oldPrice.setText("₱" + del_price);
            }
        }

    }

}
