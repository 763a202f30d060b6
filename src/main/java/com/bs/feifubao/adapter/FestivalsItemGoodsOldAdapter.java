/*
 * Shows festival goods as rows with a cover image, a name and an optional coloured label, and
 * opens the goods detail screen when a row is tapped. The constructor computes one image width
 * from the screen width. On each bind, the adapter passes that width, its stored category and the
 * row's binding position to the holder's updateView, which does all the view work.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.model.FestivalsDetailData;
import com.bs.feifubao.utils.CommentUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FestivalsItemGoodsOldAdapter extends BaseQuickAdapter<FestivalsDetailData.Goods, FestivalsItemGoodsOldAdapter.ViewHolder> {

    private float mImageWidth;
    private String mWarehouseId;
    private Context mContext;
    private String category;

    public FestivalsItemGoodsOldAdapter(Context context) {
        super(R.layout.item_festivals_item_goods_old);
        mContext = context;
        int displayWidth = CommentUtils.getDisplayWidth(context);
        // Two columns share the width left after 72 dp is taken off. For example, with a 1080 px
        // display and dpToPx(72) returning 216, each image is (1080 - 216) / 2 = 432 px.
        mImageWidth = (displayWidth - CommentUtils.dpToPx(72.0F)) / 2.0F;
    }

    @Override
    protected void convert(ViewHolder helper, FestivalsDetailData.Goods item) {
        // The float width is truncated to whole pixels for Glide's override.
        helper.updateView(mContext, item, (int) mImageWidth, mWarehouseId, category, helper.getBindingAdapterPosition());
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
        private final ColorStateList labelColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This is read once, before any bind changes the colour, so the layout's own colours
            // can be put back on a recycled row.
            labelColors = tv_label.getTextColors();
        }

        void updateView(Context context, FestivalsDetailData.Goods item, int imageWidth, String mWarehouseId, String category, int position) {
            Glide.with(context)
                    .load(item.cover_image)
                    .apply(new RequestOptions()
                            .error(R.mipmap.mall_default_icon)
                            .placeholder(R.mipmap.mall_default_icon)
                            .fallback(R.mipmap.mall_default_icon)
                            .override(imageWidth))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image);
            title.setText(item.goods_name);
            // The label is hidden when it is null or empty, so a recycled row does not keep
            // showing an earlier item's label.
            if (TextUtils.isEmpty(item.label)) {
                tv_label.setVisibility(View.GONE);
            } else {
                tv_label.setVisibility(View.VISIBLE);
                tv_label.setText(item.label);
            }
            // The colour is applied when label_color is neither null nor empty, else the layout's
            // colour is restored.
            // Color.parseColor expects a form such as "#RRGGBB".
            if (!TextUtils.isEmpty(item.label_color)) {
                tv_label.setTextColor(Color.parseColor(item.label_color));
            } else {
                tv_label.setTextColor(labelColors);
            }

            // The listener is replaced on every bind, so it always refers to the item currently
            // shown in the recycled holder.
            itemView.setOnClickListener(o -> {
                MallGoodsDetailActivity.start(context, "商城首页", "" + item.goods_id, mWarehouseId);
            });
        }
    }
}
