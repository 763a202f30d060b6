/*
 * Shows MallHomeModel.GoodsList items as list entries, each with a cover image, a title, an
 * optional colored label and a price line, and opens the goods detail screen on tap. The adapter
 * computes one image width in its constructor. convert passes that width, the warehouse id, the
 * category and the holder's adapter position to ViewHolder.updateView, which does all the binding.
 * Holders are reused, so every branch in updateView sets both the shown and the hidden state, and
 * nothing carries over from an earlier item.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.model.MallHomeModel;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

public class MallTopLineGoodsAdapter extends BaseQuickAdapter<MallHomeModel.GoodsList, MallTopLineGoodsAdapter.ViewHolder> {
    /**
     * Pixel width for the cover request: display width minus 72dp, halved. If dpToPx(72) returns
     * 216 on a 1080px display, this is (1080 - 216) / 2 = 432.
     */
    private float mImageWidth;
    private String mWarehouseId;
    /**
     * Stays null until setCategory is called, and is passed along to every updateView call.
     */
    private String category;


    private Context mContext;

    /**
     * With this constructor mWarehouseId stays null, and null is what each item click passes to
     * MallGoodsDetailActivity.start.
     */
    public MallTopLineGoodsAdapter(Context context) {
        super(R.layout.item_mall_top_line_goods);
        mContext = context;
        mImageWidth = (CommentUtils.getDisplayWidth(mContext) - CommentUtils.dpToPx(72)) / 2f;
    }

    public MallTopLineGoodsAdapter(Context context, String mWarehouseId) {
        super(R.layout.item_mall_top_line_goods);
        mContext = context;
        mImageWidth = (CommentUtils.getDisplayWidth(mContext) - CommentUtils.dpToPx(72)) / 2f;
        this.mWarehouseId = mWarehouseId;
    }

    @Override
    protected void convert(ViewHolder holder, MallHomeModel.GoodsList gridModel) {
        // The float width is truncated by the cast, so 432.5 becomes 432. The position is read at
        // bind time and captured by the click listener.
        holder.updateView(mContext, gridModel, (int) mImageWidth, mWarehouseId, category, holder.getBindingAdapterPosition());
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public final static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.old_price)
        TextView oldPrice;
        @BindView(R.id.iv_no_stock)
        ImageView ivNoStock;
        /**
         * Holds the label's text colors as inflated from the layout, saved before any bind changes
         * them, so items without label_color can get them back.
         */
        private final ColorStateList labelColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            labelColors = tv_label.getTextColors();
        }

        void updateView(Context context, MallHomeModel.GoodsList gridModel, int mImageWidth, String mWarehouseId, String category, int position) {
            // Requests the cover at the computed width. The default mall icon shows while loading,
            // on error, and when cover_image is null (Glide's fallback).
            Glide.with(context).load(gridModel.cover_image).apply(new RequestOptions().error(R.mipmap.mall_default_icon)
                    .placeholder(R.mipmap.mall_default_icon)
                    .fallback(R.mipmap.mall_default_icon)
                    .override(mImageWidth)
            ).transition(DrawableTransitionOptions.withCrossFade()).into(image);
            this.title.setText(gridModel.goods_name);
            // An empty or null label hides the view, so a reused row never shows the previous
            // item's label.
            if (TextUtils.isEmpty(gridModel.label)) {
                tv_label.setVisibility(View.GONE);
            } else {
                tv_label.setVisibility(View.VISIBLE);
                tv_label.setText(gridModel.label);
            }
            // The label uses label_color when it is non-empty, else the layout's color. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if(!TextUtils.isEmpty(gridModel.label_color)){
                tv_label.setTextColor(Color.parseColor(gridModel.label_color));
            } else {
                tv_label.setTextColor(labelColors);
            }
           initPaint(gridModel.retail_price, gridModel.discount_price);
            // Each bind replaces the listener, so the captured gridModel and position always
            // belong to the item bound last.
            itemView.setOnClickListener(v -> {
                UMUtil.onClickFestivalGoodsPageEvent(context, position);
                MallGoodsDetailActivity.start(context, "商城首页", gridModel.goods_id + "", mWarehouseId);

            });
        }

        /**
         * Shows a struck-through retail price beside the discount only when both strings are
         * non-empty, their values differ and the discount is not zero. compareTo ignores scale, so
         * "10.0" and "10" count as equal. For example, retail "120" with discount "99" shows ₱ and
         * the formatted 99, with the formatted 120 struck through. new BigDecimal throws
         * NumberFormatException on text that is not a number.
         */
        private void initPaint(String retail_price, String discount_price) {
            if (!TextUtils.isEmpty(discount_price) && !TextUtils.isEmpty(retail_price) && new BigDecimal(discount_price).compareTo(new BigDecimal(retail_price)) != 0 && new BigDecimal(discount_price).compareTo(new BigDecimal("0")) != 0) {
                oldPrice.setVisibility(View.VISIBLE);
                oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                price.setText("₱" + CalcUtils.formatDouble(discount_price));
                oldPrice.setText("₱" + CalcUtils.formatDouble(retail_price));
            } else {
                price.setText("₱" + CalcUtils.formatDouble(retail_price));
                oldPrice.setVisibility(View.GONE);
                // Resetting the paint flags to 0 removes the strike-through that a reused view may
                // still carry from an earlier discounted item.
                oldPrice.getPaint().setFlags(0);
            }
        }
    }
}
