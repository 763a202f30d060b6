/*
 * Shows mall products in a grid. Each cell's views are held by a ButterKnife-bound ViewHolder
 * whose updateView fills the image, name, summary, prices and stock label. The adapter computes
 * one image width from the screen width at construction. On every bind it passes that width, the
 * warehouse id, the category set through setCategory and the cell position into updateView. The
 * add button posts an EventMall event for a subscriber, and a cell tap records a recommendation
 * click through UMUtil and opens MallGoodsDetailActivity.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.TagTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城---商品列表Grid布局适配器
 */
public class MallGridAdapter extends BaseQuickAdapter<MallHomeListModel.ItemModel, MallGridAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Target image width in pixels, shared by every cell.
     */
    private float mImageWidth;
    /**
     * Passed to click tracking. It stays null until setCategory is called.
     */
    private String category;
    /**
     * Stays null when the one-argument constructor is used, and is forwarded unchanged to the
     * detail screen.
     */
    private String mWarehouseId;

    public MallGridAdapter(Context context, String warehouseId) {
        super(R.layout.item_home_mall_grid);
        mContext = context;
        // The screen width minus 72dp, halved. On a 1080 px display where dpToPx(72f) gives 216,
        // each image is 432 px wide.
        mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(72f)) / 2f;
        mWarehouseId = warehouseId;
    }

    public MallGridAdapter(Context context) {
        super(R.layout.item_home_mall_grid);
        mContext = context;
        mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(72f)) / 2f;
    }

    @Override
    protected void convert(ViewHolder helper, MallHomeListModel.ItemModel item) {
        // The float width is truncated to int for Glide's override size. getBindingAdapterPosition
        // gives the position used in click tracking.
        helper.updateView(mContext, item, (int) mImageWidth,mWarehouseId,category,helper.getBindingAdapterPosition());
    }

    public static final class ViewHolder extends BaseViewHolder {
        @BindView(R.id.image)ImageView image;
        @BindView(R.id.tv_goods_name)TagTextView tv_goods_name;
        @BindView(R.id.summary)TextView summary;
        @BindView(R.id.price)TextView price;
        @BindView(R.id.old_price)TextView oldPrice;
        @BindView(R.id.add)ImageView add;
        @BindView(R.id.iv_no_stock)TextView ivNoStock;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // MallGridAdapter$ViewHolder_ViewBinding, so they are set before any updateView call.
            ButterKnife.bind(this, itemView);
        }

        void updateView(final Context context, final MallHomeListModel.ItemModel model, int imageWidth,String warehouseId,String category,int position) {
            // override(imageWidth) asks Glide for a square of that size. The default icon covers
            // loading, failure and a null URL.
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.mipmap.mall_default_icon)
                    .placeholder(R.mipmap.mall_default_icon)
                    .fallback(R.mipmap.mall_default_icon)
                    .override(imageWidth);

            Glide
                    .with(context)
                    .load(model.getCover_image())
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image);
            // Cooperation model "1" adds a take-out tag before the name, while other items show
            // the plain name.
            if ("1".equals(model.getCooperation_model())) {
                tv_goods_name.setText(model.getGoods_name(),
                        context.getString(R.string.take_out_301),
                        R.layout.tab_mall_home_grid_tag,
                        R.drawable.shape_corner_4dp_solid_ff4725);
            } else {
                tv_goods_name.setText(model.getGoods_name());
            }
            summary.setText(model.getGoods_desc());
            initPaint(model.getRetail_price(), model.getDiscount_price());
            // Listeners are replaced on each bind, so they capture the model, context and position
            // of the current item.
            add.setOnClickListener(v -> {
                EventBus.getDefault().post(new EventMall(0).setMallData(model));
            });
            itemView.setOnClickListener(v -> {
                UMUtil.onClickRecommendationListEvent(context, category, model.getId(), model.getGoods_name(),position);
                MallGoodsDetailActivity.start(context, "商城首页", model.getId(), warehouseId);
            });
            // stock_status 2: out of stock
            ivNoStock.setVisibility(2 == model.stock_status ? View.VISIBLE : View.GONE);
        }

        /**
         * Uses the same price rule as the search list: a single ₱ price, unless a non-zero
         * discount differs from retail. In that case the discount is shown and retail is struck
         * through.
         */
        private void initPaint(String retailPrice, String discountPrice) {
            if (TextUtils.isEmpty(discountPrice) || TextUtils.isEmpty(retailPrice)
                    || new BigDecimal(discountPrice).compareTo(new BigDecimal(retailPrice)) == 0
                    || new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO) == 0) {
                price.setText("₱"+CalcUtils.formatDouble(retailPrice));
                oldPrice.setVisibility(View.GONE);
                // Only the strike-through bit is cleared or set, so the TextView's other paint
                // flags are kept on reused cells.
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                oldPrice.setVisibility(View.VISIBLE);
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                price.setText("₱"+CalcUtils.formatDouble(discountPrice));
                oldPrice.setText("₱"+CalcUtils.formatDouble(retailPrice));
            }
        }
    }

    /**
     * Takes effect only for cells bound after the call, since convert reads category on each bind.
     */
    public void setCategory(String category) {
        this.category = category;
    }
}
