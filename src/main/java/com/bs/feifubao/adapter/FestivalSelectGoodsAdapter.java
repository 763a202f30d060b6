/*
 * Shows festival selected goods, each with an image, a title, an optional label, optional pre-sale
 * text, a current price and an optional struck-through old price. The constructor computes the
 * image width once, and convert passes it with the item to ViewHolder.updateView. updateView does
 * all the binding and sets the row's click to open the goods detail screen. The item's label
 * colour is applied when present; otherwise the colour read from the layout when the holder was
 * created is restored.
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
import com.bs.feifubao.model.FestivalsDetailData;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

public class FestivalSelectGoodsAdapter extends BaseQuickAdapter<FestivalsDetailData.SelectedGoods, FestivalSelectGoodsAdapter.ViewHolder> {
    private String category;
    private Context mContext;
    private float mImageWidth;

    public FestivalSelectGoodsAdapter(final Context context) {
        super(R.layout.item_festival_select_goods);
        mContext = context;
        // Computed as (display width − dpToPx(72)) / 2. For example, a 1080 px display with
        // dpToPx(72) returning 216 gives 432.
        mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(72)) / 2;
    }

    @Override
    protected void convert(final ViewHolder helper, final FestivalsDetailData.SelectedGoods item) {
        // The float width is truncated to int before being used as Glide's override size.
        helper.updateView(mContext, item, (int) mImageWidth, "", category, helper.getBindingAdapterPosition());
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public static final class ViewHolder extends BaseViewHolder {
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
        @BindView(R.id.tvPreSale)
        TextView tvPreSale;
        /**
         * Read right after binding and before any item colour is applied, so it keeps the layout's
         * original colours for restoring on recycled rows.
         */
        private final ColorStateList labelColors;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            labelColors = tv_label.getTextColors();
        }

        void updateView(final Context context, final FestivalsDetailData.SelectedGoods item,
                        final int imageWidth, final String source, final String category, int pos) {
            // The same default icon covers loading, errors and a null URL. override(int) requests
            // an imageWidth × imageWidth size.
            Glide.with(context).load(item.cover_image)
                    .apply(new RequestOptions()
                            .error(R.mipmap.mall_default_icon)
                            .placeholder(R.mipmap.mall_default_icon)
                            .fallback(R.mipmap.mall_default_icon)
                            .override(imageWidth))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image);
            title.setText(item.goods_name);
            if (TextUtils.isEmpty(item.label)) {
                tv_label.setVisibility(View.GONE);
            } else {
                tv_label.setVisibility(View.VISIBLE);
                tv_label.setText(item.label);
            }
            // Applied when present; otherwise the layout's colour is restored.
            // The value must be a string Color.parseColor accepts, or it throws.
            if(!TextUtils.isEmpty(item.label_color)){
                tv_label.setTextColor(Color.parseColor(item.label_color));
            } else {
                tv_label.setTextColor(labelColors);
            }

            initPaint(item.retail_price, item.discount_price);
            // goods_id is concatenated with "" to pass it as a String. The item is captured, so
            // the click opens the goods the row currently shows.
            itemView.setOnClickListener(v -> MallGoodsDetailActivity.start(context, "商城首页", item.goods_id + "", source));

            // Hidden when empty so a recycled row does not keep the previous item's pre-sale text.
            if (!TextUtils.isEmpty(item.pre_sale_format)) {
                tvPreSale.setText(item.pre_sale_format);
                tvPreSale.setVisibility(View.VISIBLE);
            } else {
                tvPreSale.setVisibility(View.GONE);
            }
        }

        /**
         * The discount is shown only when both prices are non-empty, differ numerically, and the
         * discount is not zero. For example, retail "120" and discount "99" show ₱99 with ₱120
         * struck through. compareTo ignores scale, so "10.0" and "10" count as equal, and a
         * non-numeric string makes BigDecimal throw NumberFormatException.
         */
        private void initPaint(String retail_price, String discount_price) {
            if(!TextUtils.isEmpty(discount_price)&&!TextUtils.isEmpty(retail_price)&&
                    new BigDecimal(discount_price).compareTo(new BigDecimal(retail_price))!=0&&new BigDecimal(discount_price).compareTo(BigDecimal.ZERO)!=0){
                oldPrice.setVisibility(View.VISIBLE);
                // The flag is added with OR here and removed with AND-NOT in the else branch,
                // because a recycled row's paint keeps its flags.
                oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 应用删除线
                price.setText("₱" + CalcUtils.formatDouble(discount_price));
                oldPrice.setText("₱" + CalcUtils.formatDouble(retail_price));
            }else {
                price.setText("₱" + CalcUtils.formatDouble(retail_price));
                oldPrice.setVisibility(View.GONE);
                oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }
}
