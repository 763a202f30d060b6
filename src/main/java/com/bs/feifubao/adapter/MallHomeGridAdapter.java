/*
 * Shows mall home goods as a grid of cards, each with a cover image whose height follows the
 * picture's aspect ratio, a name with an optional tag, a summary, prices, a stock state and a
 * cart-quantity badge. The outer adapter holds the column image width, warehouse id and category,
 * plus two ways to refresh only some rows. One is a single changePosition, set when the
 * add-to-cart button is tapped and flushed by notifyItemChanged(). The other is a set of indices,
 * filled by resetGoodsQuantity and flushed by notifyChangedModel. The inner ViewHolder is
 * non-static so it can read and fill the adapter's map of computed image heights, keyed by adapter
 * position.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.TagTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * 页面描述：商城 首页商品列表 adapter
 */
public class MallHomeGridAdapter extends BaseQuickAdapter<MallHomeListModel.MallHomeGridModel, MallHomeGridAdapter.ViewHolder> {
    /**
     * Marker value for changePosition meaning no single-row refresh is pending.
     */
    public static final int NO_POSITION = -1;
    /**
     * Position of the row whose add-to-cart button was last tapped; it stays set until
     * notifyItemChanged() or resetChangePosition clears it.
     */
    public volatile int changePosition = NO_POSITION;
    private Context mContext;

    /**
     * Pixel width of one image column: the display width minus 72dp, split between two columns;
     * e.g. a 1080 px display where 72dp converts to 216 px gives (1080 - 216) / 2 = 432.
     */
    private float mImageWidth;

    private String mWarehouseId;
    /**
     * Data indices whose rows need a refresh after a batch change; being a set, an index added
     * twice is still refreshed once.
     */
    private HashSet<Integer> changedModelIndexs = new HashSet<>();
    /**
     * Image heights already computed for each adapter position; a stored 0 is treated the same as
     * no entry. The keys are positions, so entries only match the data while items keep their
     * places, and clearImageHeightMap empties the map.
     */
    private ConcurrentHashMap<Integer, Integer> mImageHeightMap = new ConcurrentHashMap<>();
    /**
     * Category name passed to click analytics and to the add-to-cart event for every row.
     */
    private String category;

    /**
     * With this constructor mWarehouseId stays null, and that null is what row clicks pass to the
     * detail screen.
     */
    public MallHomeGridAdapter(Context context) {
        super(R.layout.item_home_mall_grid_new2);
        this.mContext = context;
        this.mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(72f)) / 2f;
    }

    public MallHomeGridAdapter(Context context, String warehouseId) {
        super(R.layout.item_home_mall_grid_new2);
        this.mContext = context;
        this.mImageWidth = (CommentUtils.getDisplayWidth(context) - CommentUtils.dpToPx(72f)) / 2f;
        this.mWarehouseId = warehouseId;
    }

    /**
     * Refreshes the single row recorded by the last add-to-cart tap, then clears the record, so a
     * repeated call does nothing until another tap.
     */
    public synchronized void notifyItemChanged() {
        if (changePosition != NO_POSITION) {
            notifyItemChanged(changePosition);
            resetChangePosition();
        }
    }

    /**
     * Returns the live set rather than a copy, so changes made by the caller affect what
     * notifyChangedModel refreshes.
     */
    public HashSet<Integer> getChangedModelIndexs() {
        if (changedModelIndexs == null) {
            changedModelIndexs = new HashSet<>();
        }
        return changedModelIndexs;
    }

    public void addChangedModelIndex(int changedModelIndex) {
        if (changedModelIndexs == null) {
            changedModelIndexs = new HashSet<>();
        }
        changedModelIndexs.add(changedModelIndex);
    }

    public void clearChangedModelIndexList() {
        if (changedModelIndexs != null) {
            changedModelIndexs.clear();
        }
    }

    /**
     * Refreshes each recorded row once, then empties the set so those rows are not refreshed again
     * on the next call.
     */
    public void notifyChangedModel() {
        if (changedModelIndexs != null) {
            for (int position : changedModelIndexs) {
                notifyItemChanged(position);
            }
            clearChangedModelIndexList();
        }
    }

    /**
     * Sets every nonzero cart quantity to 0 and refreshes only those rows; e.g. quantities [0, 3,
     * 0, 1] refresh indices 1 and 3.
     */
    public void resetGoodsQuantity() {
        for (int i = 0; i < getData().size(); i++) {
            MallHomeListModel.MallHomeGridModel gridModel = getData().get(i);
            if (gridModel.getQuantity() != 0) {
                gridModel.setQuantity(0);
                addChangedModelIndex(i);
            }
        }
        notifyChangedModel();
    }

    @Override
    protected void convert(ViewHolder viewHolder, MallHomeListModel.MallHomeGridModel dataBean) {
        // The holder's current adapter position keys the height cache and is reported in click
        // analytics and recorded on add-to-cart.
        viewHolder.updateView(mContext, dataBean, (int) mImageWidth, mWarehouseId, category, viewHolder.getBindingAdapterPosition());
    }

    public synchronized int getChangePosition() {
        return changePosition;
    }

    public void clearImageHeightMap() {
        if (mImageHeightMap != null)
            mImageHeightMap.clear();
    }

    public String getCategory() {
        return category;
    }

    public void resetChangePosition() {
        changePosition = NO_POSITION;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChangePosition(int changePosition) {
        this.changePosition = changePosition;
    }

    /**
     * Fields are filled by ButterKnife in the constructor; updateView is called on every bind,
     * including for recycled holders.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.clItemContainer)
        ConstraintLayout clItemContainer;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_goods_name)
        TagTextView tv_goods_name;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.old_price)
        TextView oldPrice;
        @BindView(R.id.iv_no_stock)
        TextView ivNoStock;
        @BindView(R.id.add_cart)
        View add_cart;
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;
        /**
         * Created on the first positive quantity and then reused across the rows this holder is
         * bound to.
         */
        private QBadgeView mBadgeView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void updateView(Context context, MallHomeListModel.MallHomeGridModel dataBean, int mImageWidth, String warehouseId, String category, int position) {
            // Resetting to the placeholder first keeps a recycled holder from showing the previous
            // row's picture while the new one loads.
            image.setImageResource(R.mipmap.mall_default_icon);
            // Tags the view with the bound item so the asynchronous callback can tell whether the
            // holder was rebound in the meantime.
            image.setTag(R.id.image, dataBean);
            Integer height = mImageHeightMap.get(position);

            // No cached height: the picture is loaded once to read its size, then loaded again
            // into the resized view.
            if (height == null || height == 0) {
                Glide.with(context)
                        .load(dataBean.getCover_image())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Stale callback: the holder now shows another item, so this
                                // picture's size must not be applied to it.
                                if (image.getTag(R.id.image) != dataBean) {
                                    return;
                                }
                                //图片宽高
                                int imageWidth = resource.getIntrinsicWidth();
                                int imageHeight = resource.getIntrinsicHeight();
                                ViewGroup.LayoutParams lp = image.getLayoutParams();
                                if (lp == null) {
                                    lp = new ConstraintLayout.LayoutParams(mImageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                // Scales the height by the factor that maps the intrinsic width
                                // onto the column width; e.g. an 800x1200 picture in a 400 px
                                // column gives 1200 / (800 / 400) = 600.
                                lp.height = (int) (imageHeight / (imageWidth * 1.0f / mImageWidth));
                                // Cached so a later bind at this position skips the measuring
                                // load.
                                mImageHeightMap.put(position, lp.height);
                                image.setLayoutParams(lp);
                                // The second load draws the picture into the view with a
                                // cross-fade, showing the default icon on error or when the URL is
                                // null.
                                Glide.with(context)
                                        .load(dataBean.getCover_image())
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .apply(new RequestOptions()
                                                .error(R.mipmap.mall_default_icon)
                                                .fallback(R.mipmap.mall_default_icon))
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .into(image);
                            }
                        });
            } else {
                // Cached height: the view is sized at once and the picture is loaded only once.
                ViewGroup.LayoutParams lp = image.getLayoutParams();
                if (lp == null) {
                    lp = new ConstraintLayout.LayoutParams(mImageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                lp.height = height;
                image.setLayoutParams(lp);
                Glide.with(context)
                        .load(dataBean.getCover_image())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions()
                                .error(R.mipmap.mall_default_icon)
                                .fallback(R.mipmap.mall_default_icon))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(image);
            }

            String goods_name = dataBean.getGoods_name();
            tv_goods_name.setText(goods_name);

            // Cooperation model "1" replaces the plain name with one that carries a tag built from
            // the take_out_301 string, a tag layout and a background drawable.
            if ("1".equals(dataBean.getCooperation_model())) {
                tv_goods_name.setText(goods_name, context.getString(R.string.take_out_301), R.layout.tab_mall_home_grid_tag, R.drawable.shape_corner_4dp_solid_ff4725);
            } else {
                tv_goods_name.setText(goods_name);
            }

            // An empty description still sets empty text, so a recycled holder drops the previous
            // summary.
            if (!TextUtils.isEmpty(dataBean.getGoods_desc())) {
                summary.setText(dataBean.getGoods_desc());
            } else {
                summary.setText("");
            }

            initPaint(dataBean.getRetail_price(), dataBean.getDiscount_price());

            // A row click logs an analytics event with category, id, name and position, then opens
            // the goods detail screen with the warehouse id.
            itemView.setOnClickListener(v -> {
                UMUtil.onClickRecommendationListEvent(context, category, dataBean.getId(), dataBean.getGoods_name(), position);
                MallGoodsDetailActivity.start(context, "商城首页", dataBean.getId(), warehouseId);
            });

            // stock_status 2: out of stock
            ivNoStock.setVisibility(2 == dataBean.stock_status ? View.VISIBLE : View.GONE);
            // The badge on the cart button shows the item's cart quantity; at zero an existing
            // badge is set to 0 instead of being created.
            if (dataBean.getQuantity() > 0) {
                if (mBadgeView == null) {
                    mBadgeView = new QBadgeView(context);
                }
                mBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setGravityOffset(0f, 2f, true)
                        .setBadgeTextSize(12F, true)
                        .setBadgePadding(2f, true)
                        .stroke(Color.WHITE, 1f, true)
                        .setBadgeBackgroundColor(context.getResources().getColor(R.color.color_FF4725))
                        .bindTarget(add_cart);
                mBadgeView.setBadgeNumber(dataBean.getQuantity());
            } else {
                if (mBadgeView != null)
                    mBadgeView.setBadgeNumber(0);
            }
            // Stock status 2 dims the image and swaps the cart icon, and the cart button then only
            // shows a no-stock toast.
            if (dataBean.stock_status == 2) {
                ivNoStock.setVisibility(View.VISIBLE);
                image.setAlpha(0.5f);
                iv_add_cart.setImageResource(R.drawable.ic_activity_no_add);
                add_cart.setOnClickListener(view -> {
                    ToastUtils.show(context.getString(R.string.no_stock));
                });
            } else {
                ivNoStock.setVisibility(View.GONE);
                image.setAlpha(1f);
                iv_add_cart.setImageResource(R.drawable.ic_activity_add);
                add_cart.setOnClickListener(view -> {
                    // Posts an add event carrying the item and category, and records this row so
                    // notifyItemChanged() can refresh it afterwards.
                    EventBus.getDefault().post(new EventMall(1).setMallData(dataBean).setCategoryName(category));
                    if (getBindingAdapter() != null) {
                        ((MallHomeGridAdapter) getBindingAdapter()).setChangePosition(position);
                    }
                });
            }
        }

        /**
         * Shows the discount price with the retail price struck through only when both are
         * non-empty, they differ, and the discount is nonzero. Otherwise a single price is shown,
         * the retail one unless it is empty. E.g. retail 120 with discount 99 shows 99 and a
         * struck ₱120, while retail 120 with discount 0 shows 120 alone. A non-numeric string
         * makes BigDecimal throw.
         */
        private void initPaint(String retailPrice, String discountPrice) {
            if (!TextUtils.isEmpty(discountPrice) && !TextUtils.isEmpty(retailPrice) && new BigDecimal(discountPrice).compareTo(new BigDecimal(retailPrice)) != 0
                    && new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO) != 0) {
                oldPrice.setVisibility(View.VISIBLE);
                oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                String dispretailPrice = CalcUtils.formatDouble(discountPrice);
                price.setText(dispretailPrice);
                oldPrice.setText("₱" + CalcUtils.formatDouble(retailPrice));
            } else {
                String dispretailPrice = CalcUtils.formatDouble(TextUtils.isEmpty(retailPrice) ? discountPrice : retailPrice);
                price.setText(dispretailPrice);
                oldPrice.setVisibility(View.GONE);
                // Clearing every paint flag removes any strike-through left on a recycled holder.
                oldPrice.getPaint().setFlags(0);
            }
        }
    }
}
