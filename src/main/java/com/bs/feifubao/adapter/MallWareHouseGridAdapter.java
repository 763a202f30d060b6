/*
 * Shows warehouse goods from MallHomeListModel.MallHomeGridModel in a grid. Each cell has a cover,
 * a name with an optional tag, a summary, prices, stock state, pre-sale text and an add-to-cart
 * button with a quantity badge. convert hands each item to ViewHolder.updateView. Tapping
 * add-to-cart on an in-stock item posts EventMall(8) on the default EventBus and stores the tapped
 * position in changePosition; a later notifyItemChanged() call redraws that one item and clears
 * the position. A second path, resetGoodsQuantity, zeroes every nonzero quantity, records those
 * indices in changedModelIndexs and redraws them together.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.TagTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * 仓库商品
 */
public class MallWareHouseGridAdapter extends BaseQuickAdapter<MallHomeListModel.MallHomeGridModel, MallWareHouseGridAdapter.ViewHolder> {
    /**
     * Same formula as the cover width elsewhere: (display width - 72dp) / 2, truncated to int at
     * bind time.
     */
    private float mImageWidth;
    private String mWarehouseId;
    private Context mContext;
    private String category;
    /**
     * Sentinel meaning no item is waiting for a redraw. -1 is never a valid adapter index.
     */
    public static final int NO_POSITION = -1;
    /**
     * The add-cart click writes this, and notifyItemChanged() and the synchronized getter read it.
     * volatile makes each write visible to those readers.
     */
    public volatile int changePosition = NO_POSITION;
    /**
     *  改变过的model的下标
     */
    private List<Integer> changedModelIndexs = new ArrayList<>();


    public MallWareHouseGridAdapter(Context context) {
        super(R.layout.item_home_mall_grid_new2);
        mContext = context;
        mImageWidth = (CommentUtils.getDisplayWidth(mContext) - CommentUtils.dpToPx(72)) / 2f;
    }

    public MallWareHouseGridAdapter(Context context, String mWarehouseId) {
        super(R.layout.item_home_mall_grid_new2);
        mContext = context;
        mImageWidth = (CommentUtils.getDisplayWidth(mContext) - CommentUtils.dpToPx(72)) / 2f;
        this.mWarehouseId = mWarehouseId;
    }

    public synchronized void notifyItemChanged() {
        if (changePosition != NO_POSITION) {
            notifyItemChanged(changePosition);
            resetChangePosition();
        }
    }

    /**
     * 获取改变过数量的model 的下表集合
     */
    public List<Integer> getChangedModelIndexs() {
        // The list is created on demand, so callers always get a list, even right after a null was
        // present.
        if (changedModelIndexs == null) {
            changedModelIndexs = new ArrayList<>();
        }
        return changedModelIndexs;
    }

    /**
     * Duplicates are kept, so an index added twice is redrawn twice by notifyChangedModel.
     */
    public void addChangedModelIndex(int index) {
        if (changedModelIndexs == null) {
            changedModelIndexs = new ArrayList<>();
        }
        changedModelIndexs.add(index);
    }

    /**
     * Clears only the recorded indices. The models themselves are left as they are.
     */
    public void clearChangedModelIndexList() {
        if (changedModelIndexs != null) {
            changedModelIndexs.clear();
        }
    }

    /**
     * The list is cleared after the loop rather than inside it, so the list is not changed while
     * it is being iterated. Each batch of indices is redrawn once.
     */
    public void notifyChangedModel() {
        if (changedModelIndexs != null) {

            for (Integer index : changedModelIndexs) {
                notifyItemChanged(index);
            }

            clearChangedModelIndexList();
        }
    }

    /**
     * Example: quantities [2, 0, 5] become [0, 0, 0]. Indices 0 and 2 are recorded, and only those
     * two cells are redrawn, which sets their badges to 0.
     */
    public void resetGoodsQuantity() {
        for (int i = 0; i < getData().size(); i++) {

            MallHomeListModel.MallHomeGridModel model = getData().get(i);

            if (model.getQuantity() != 0) {
                model.setQuantity(0);
                addChangedModelIndex(i);
            }
        }

        notifyChangedModel();
    }

    @Override
    protected void convert(ViewHolder holder, MallHomeListModel.MallHomeGridModel gridModel) {
        // The position is captured at bind time for analytics and for setChangePosition in the
        // add-cart click.
        holder.updateView(mContext, gridModel, (int) mImageWidth, mWarehouseId, category,holder.getBindingAdapterPosition());
    }

    /**
     * Returns NO_POSITION when no add-cart tap is pending.
     */
    public synchronized int getChangePosition() {
        return changePosition;
    }

    public void resetChangePosition() {
        changePosition = NO_POSITION;
    }

    public void setCategory(String category) {
        this.category = category;
    }


    /**
     * Called from the holder's add-cart click with the position the holder had when it was bound.
     */
    public void setChangePosition(int changePosition) {
        this.changePosition = changePosition;
    }

    public final static class ViewHolder extends BaseViewHolder {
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
        @BindView(R.id.tvPreSaleOut)
        TextView tvPreSale;
        /**
         * Created on the first positive quantity and then kept with the holder. A reused holder
         * sets the existing badge to 0 instead of building another.
         */
        private QBadgeView mBadgeView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void updateView(Context context, MallHomeListModel.MallHomeGridModel gridModel, int mImageWidth, String mWarehouseId,
                        String category, int position) {
            // The default mall icon shows while loading, on error and when the cover URL is null.
            // The request is sized to the computed width.
            Glide.with(context).load(gridModel.getCover_image()).apply(new RequestOptions().error(R.mipmap.mall_default_icon)
                    .placeholder(R.mipmap.mall_default_icon)
                    .fallback(R.mipmap.mall_default_icon)
                    .override(mImageWidth)
            ).transition(DrawableTransitionOptions.withCrossFade()).into(image);

            String goods_name = gridModel.getGoods_name();
            tv_goods_name.setText(goods_name);
            // A cooperation_model of "1" sets the name again through TagTextView, with the
            // take_out_301 string as a tag in the given tag layout and background. "1".equals also
            // copes with a null value.
            if ("1".equals(gridModel.getCooperation_model())) {
                tv_goods_name.setText(goods_name, context.getString(R.string.take_out_301),
                        R.layout.tab_mall_home_grid_tag, R.drawable.shape_corner_4dp_solid_ff4725);
            } else {
                tv_goods_name.setText(goods_name);
            }


            // The summary is cleared when empty, so a reused cell drops the text of the previous
            // item.
            if (!TextUtils.isEmpty(gridModel.getGoods_desc())) {
                summary.setText(gridModel.getGoods_desc());
            } else {
                summary.setText("");
            }
            initPaint(gridModel.getRetail_price(), gridModel.getDiscount_price());
            itemView.setOnClickListener(v -> {
                UMUtil.onClickRecommendationListEvent(context, category, gridModel.getId(), gridModel.getGoods_name(), position);
                MallGoodsDetailActivity.start(context, "商城首页", gridModel.getId(), mWarehouseId);

            });
            ivNoStock.setVisibility(gridModel.stock_status == 2 ? View.VISIBLE : View.GONE);

            // A positive quantity attaches the badge to add_cart at the top end, with a white
            // stroke and the color_FF4725 background. A quantity of zero or less sets an existing
            // badge to 0.
            if (gridModel.getQuantity() > 0) {

                if (mBadgeView == null) {
                    mBadgeView = new QBadgeView(context);
                }
                mBadgeView.setBadgeGravity(Gravity.END| Gravity.TOP)
                        .setGravityOffset(0f, 2f, true)
                        .setBadgeTextSize(12f, true)
                        .setBadgePadding(2f, true)
                        .stroke(Color.WHITE, 1f, true)
                        .setBadgeBackgroundColor(context.getResources().getColor(R.color.color_FF4725))
                        .bindTarget(add_cart);

                mBadgeView.setBadgeNumber(gridModel.getQuantity());

            } else if (mBadgeView != null) {
                mBadgeView.setBadgeNumber(0);
            }

            // stock_status 2 dims the cover to half opacity, shows the no-add icon and makes
            // add_cart only show the no_stock toast. Any other value restores full opacity and the
            // add icon. Both branches replace the listener, so a reused cell never keeps the other
            // state.
            if (gridModel.stock_status == 2) {// 无货
                ivNoStock.setVisibility(View.VISIBLE);
                image.setAlpha(0.5f);
                iv_add_cart.setImageResource(R.drawable.ic_activity_no_add);
                add_cart.setOnClickListener(v -> ToastUtils.show(context.getString(R.string.no_stock)));
            } else {// 有货
                ivNoStock.setVisibility(View.GONE);
                image.setAlpha(1.0f);
                iv_add_cart.setImageResource(R.drawable.ic_activity_add);
                add_cart.setOnClickListener(v -> {
                    // The event carries this item's model. The position is stored so that a later
                    // notifyItemChanged() redraws only this cell. getBindingAdapter is null when
                    // the holder is not attached to an adapter, and then nothing is stored.
                    EventBus.getDefault().post(new EventMall(8).setMallData(gridModel));
                    if (getBindingAdapter() != null) {
                        ((MallWareHouseGridAdapter) getBindingAdapter()).setChangePosition(position);
                    }
                });
            }

            // 预售提示
            if (!TextUtils.isEmpty(gridModel.getPre_sale_format())) {
                // The pre-sale line shows only when the formatted text is non-empty. Otherwise it
                // is hidden, so a reused cell never shows stale text.
                tvPreSale.setText(gridModel.getPre_sale_format());
                tvPreSale.setVisibility(View.VISIBLE);
            } else {
                tvPreSale.setVisibility(View.GONE);
            }
        }

        /**
         * Same discount rule: both values present, different from each other, and a discount that
         * is not zero. When retail is empty the else branch falls back to the discount string. For
         * example, retail "50" and discount "50.00" compare equal, so a single price shows and the
         * strike-through is cleared.
         */
        private void initPaint(String retailPrice, String discountPrice) {
            if (!TextUtils.isEmpty(discountPrice) && !TextUtils.isEmpty(retailPrice) && new BigDecimal(discountPrice).compareTo(new BigDecimal(retailPrice)) != 0 && new BigDecimal(discountPrice).compareTo(new BigDecimal("0")) != 0) {
                oldPrice.setVisibility(View.VISIBLE);
                oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                String price1 = CalcUtils.formatDouble(discountPrice);
                price.setText(price1);

                oldPrice.setText("₱" + CalcUtils.formatDouble(retailPrice));
            } else {
                String price1 = CalcUtils.formatDouble(TextUtils.isEmpty(retailPrice) ? discountPrice : retailPrice);
                price.setText(price1);
                oldPrice.setVisibility(View.GONE);
                oldPrice.getPaint().setFlags(0);
            }
        }
    }
}
