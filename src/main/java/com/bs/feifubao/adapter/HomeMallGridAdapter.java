/*
 * Binds mall goods entries into the cells of a two-column grid: the name with an optional tag, the
 * description, the prices, the stock state, a cart badge and a cover image. The image height is
 * scaled to the cell width and cached per adapter position. Tapping a cell opens the goods detail
 * screen and records a tracking point. Tapping add-to-cart posts an EventMall on the default
 * EventBus and stores the cell's position, so a caller can later call notifyItemChanged() to
 * redraw only that cell. A second path collects row indexes in a set and redraws them through
 * notifyChangedModel; resetGoodsQuantity uses this path after zeroing quantities.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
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

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class HomeMallGridAdapter extends BaseQuickAdapter<MallHomeListModel.MallHomeGridModel, HomeMallGridAdapter.MallGridHolder> {
    /**
     * Sentinel stored in changePosition while no single-cell redraw is pending.
     */
    public static final int NO_POSITION = -1;
    /**
     * Set by the add-to-cart click and consumed by notifyItemChanged(); volatile so a write on one
     * thread is seen by reads on another.
     */
    public volatile int changePosition = NO_POSITION;
    /**
     * Row indexes whose data changed and that wait for notifyChangedModel; being a set, an index
     * added twice is redrawn once.
     */
    private HashSet<Integer> changedModelIndexs = new HashSet<>();
    private Context mContext;
    private String category;
    private String mWarehouseId;
    /**
     * Only the fragment constructor sets this; when it is set, image callbacks give up once the
     * fragment is gone or detached.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Scaled image height per adapter position, so a rebind can size the view before loading
     * instead of measuring the image first. Entries stay until clearImageHeightMap, so a height
     * follows the position, not the goods.
     */
    private ConcurrentHashMap<Integer, Integer> mImageHeightMap = new ConcurrentHashMap<>();
    /**
     * Cell image width in pixels: half of the display width after 72dp is taken off. If 72dp is
     * 216px on a 1080px-wide display, this gives (1080-216)/2 = 432.
     */
    private float mImageWidth;
    /**
     * Shared by every final image load: the default icon on error or null URL, and disk caching of
     * both source and transformed data.
     */
    private final RequestOptions glideOptions = new RequestOptions()
            .error(R.mipmap.mall_default_icon)
            .fallback(R.mipmap.mall_default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);


    /**
     * With this constructor fragmentRef stays null, so the fragment check in image callbacks is
     * skipped, and a null warehouse id is passed to the detail screen.
     */
    public HomeMallGridAdapter(Context mContext) {
        super(R.layout.item_home_mall_grid_new2);
        this.mContext = mContext;
        mImageWidth = (CommentUtils.getDisplayWidth(mContext) - CommentUtils.dpToPx(72.0f)) / 2.0f;
    }

    public HomeMallGridAdapter(Context mContext, Fragment fragment) {
        super(R.layout.item_home_mall_grid_new2);
        this.fragmentRef = new WeakReference<>(fragment);
        this.mContext = mContext;
        mImageWidth = (CommentUtils.getDisplayWidth(mContext) - CommentUtils.dpToPx(72.0f)) / 2.0f;
    }

    public HomeMallGridAdapter(Context mContext, String warehouseId) {
        super(R.layout.item_home_mall_grid_new2);
        this.mContext = mContext;
        mImageWidth = (CommentUtils.getDisplayWidth(mContext) - CommentUtils.dpToPx(72.0f)) / 2.0f;
        mWarehouseId = warehouseId;
    }

    /**
     * Redraws the cell stored by the last add-to-cart click and then clears it; it does nothing
     * when no position is pending or the list is empty.
     */
    public synchronized void notifyItemChanged() {
        if (changePosition != NO_POSITION && !getData().isEmpty()) {
            notifyItemChanged(changePosition);
            resetChangePosition();
        }
    }

    /**
     * Creates the set if needed and returns the live set, so changes a caller makes to it decide
     * what the next notifyChangedModel redraws.
     */
    public HashSet<Integer> getChangedModelIndexs() {
        if (changedModelIndexs == null) {
            changedModelIndexs = new HashSet<>();
        }
        return changedModelIndexs;
    }

    public void addChangedModelIndex(int index) {
        if (changedModelIndexs == null) {
            changedModelIndexs = new HashSet<>();
        }
        changedModelIndexs.add(index);
    }

    public void clearChangedModelIndexList() {
        if (changedModelIndexs != null) {
            changedModelIndexs.clear();
        }
    }

    /**
     * Redraws each collected index and then empties the set; with an empty list nothing is redrawn
     * and the indexes are kept.
     */
    public void notifyChangedModel() {
        if (changedModelIndexs != null && !getData().isEmpty()) {
            for (Integer changedModelIndex : changedModelIndexs) {
                notifyItemChanged(changedModelIndex);
            }
            clearChangedModelIndexList();
        }
    }

    /**
     * 重置所有商品的数量到0，而且标记为待更新
     */
    public void resetGoodsQuantity() {
        // Only items with a non-zero quantity are zeroed and marked, so a list that is already all
        // zero causes no redraw.
        for (int i = 0; i < getData().size(); i++) {
            MallHomeListModel.MallHomeGridModel datum = getData().get(i);
            if (datum.getQuantity() != 0) {
                datum.setQuantity(0);
                addChangedModelIndex(i);
            }
        }
        notifyChangedModel();
    }

    @Override
    protected void convert(MallGridHolder helper, MallHomeListModel.MallHomeGridModel item) {
        setHolderData(helper, item);
    }

    @Override
    protected MallGridHolder createBaseViewHolder(View view) {
        return new MallGridHolder(view);
    }

    @Override
    public MallGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    private void setHolderData(MallGridHolder helper, MallHomeListModel.MallHomeGridModel dataBean) {
        // The position is captured at bind time; the click handlers below report this value even
        // if the list shifts later.
        int adapterPosition = helper.getBindingAdapterPosition();
        String goods_name = dataBean.getGoods_name();
        helper.tv_goods_name.setText(goods_name);

        // A cooperation model of "1" draws the name with a styled tag label in front of it; any
        // other value shows the plain name.
        if ("1".equals(dataBean.getCooperation_model())) {
            helper.tv_goods_name.setText(goods_name, mContext.getString(R.string.take_out_301),
                    R.layout.tab_mall_home_grid_tag,
                    R.drawable.shape_corner_4dp_solid_ff4725);
        } else {
            helper.tv_goods_name.setText(goods_name);
        }

        // An empty description leaves the text unchanged; onViewRecycled clears it before the view
        // is reused.
        if (!TextUtils.isEmpty(dataBean.getGoods_desc())) {
            helper.summary.setText(dataBean.getGoods_desc());
        }
        initPricePaint(helper.oldPrice, helper.price, dataBean.getRetail_price(), dataBean.getDiscount_price());
        // Logs the click with the category and position, opens the detail screen with a source
        // label, and records a tracking point using the string returned by start and the
        // coordinates of the tapped view.
        helper.itemView.setOnClickListener(v -> {
            UMUtil.onClickRecommendationListEvent(mContext, category, dataBean.getId(), dataBean.getGoods_name(), adapterPosition);
            String id = dataBean.getId();

            String spM = MallGoodsDetailActivity.start(mContext, "商城首页", id, mWarehouseId);
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, spM, dataBean.get_FDCTM_(), v.getX(), v.getY());
        });

        // stock_status 为 2 表示无库存
        helper.ivNoStock.setVisibility(2 == dataBean.stock_status ? View.VISIBLE : View.GONE);
        // mBadgeView is null when the layout has no add_cart view. A zero count is set explicitly
        // so a recycled cell does not keep the count of an earlier item.
        if (helper.mBadgeView != null) {
            if (dataBean.getQuantity() > 0) {
                helper.mBadgeView.setBadgeNumber(dataBean.getQuantity());
            } else {
                helper.mBadgeView.setBadgeNumber(0);
            }
        }
        // Stock status 2 dims the image, shows the disabled cart icon and turns the cart tap into
        // a toast, so no cart event is posted.
        if (dataBean.stock_status == 2) {
            helper.ivNoStock.setVisibility(View.VISIBLE);
            helper.image.setAlpha(0.5f);
            helper.iv_add_cart.setImageResource(R.drawable.ic_activity_no_add);
            helper.add_cart.setOnClickListener(v -> ToastUtils.show(mContext.getString(R.string.no_stock)));
        } else {
            helper.ivNoStock.setVisibility(View.GONE);
            helper.image.setAlpha(1.0f);
            helper.iv_add_cart.setImageResource(R.drawable.ic_activity_add);
            helper.add_cart.setOnClickListener(v -> {
                // The subscriber receives the item and the category; the stored position lets
                // notifyItemChanged() refresh this cell and its badge afterwards.
                EventBus.getDefault().post(new EventMall(1).setMallData(dataBean).setCategoryName(category));
                setChangePosition(adapterPosition);
            });
        }

        if (!TextUtils.isEmpty(dataBean.getPre_sale_format())) {
            helper.setText(R.id.tvPreSaleOut, dataBean.getPre_sale_format());
            // In BaseViewHolder, passing true to setGone makes the view visible and false hides
            // it.
            helper.setGone(R.id.tvPreSaleOut, true);
        } else {
            helper.setGone(R.id.tvPreSaleOut, false);
        }
        loadImage(helper, dataBean, adapterPosition);
    }

    private void loadImage(MallGridHolder helper, MallHomeListModel.MallHomeGridModel dataBean, int position) {
        try {
            // Tags the view with the bound item so an asynchronous image callback can tell whether
            // the view has since been rebound to another item; any exception is printed and
            // swallowed so binding continues.
            helper.image.setTag(R.id.image, dataBean);
            if (TextUtils.isEmpty(dataBean.getCover_image())) {
                handleEmptyImage(helper, position);
                return;
            }

            // A cached non-zero height lets the view be sized first and loaded in one request;
            // otherwise the image is fetched once to measure it.
            Integer cachedHeight = mImageHeightMap.get(position);
            if (cachedHeight != null && cachedHeight != 0) {
                loadCacheImage(helper, dataBean, cachedHeight);
            } else {
                loadNewImage(helper, dataBean, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCacheImage(MallGridHolder helper, MallHomeListModel.MallHomeGridModel dataBean, Integer cachedHeight) {
        // Setting the height before the load keeps the cell from changing size when the image
        // arrives.
        setImageLayoutParams(helper.image, cachedHeight);
        Glide.with(mContext)
                .load(dataBean.getCover_image())
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(helper.image);
    }

    private void loadNewImage(MallGridHolder helper, MallHomeListModel.MallHomeGridModel dataBean, int position) {
        // Cancels any earlier request on this view and shows the default icon while the measuring
        // load runs.
        Glide.with(mContext)
                .clear(helper.image);
        helper.image.setImageResource(R.mipmap.mall_default_icon);
        // The measuring load goes to a SimpleTarget and not to the view, skipping the memory
        // cache; its only use is to read the drawable's intrinsic size.
        Glide.with(mContext).load(dataBean.getCover_image()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)  // 两者都缓存
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Only checked when the adapter was built with a fragment.
                        if (fragmentRef != null && (fragmentRef.get() == null || fragmentRef.get().isDetached())) {
                            return;
                        }
                        // Identity comparison against the tag: a view rebound to another item
                        // while the load ran must not get this image or height.
                        if (helper.image.getTag(R.id.image) != dataBean) {
                            return;
                        }
                        calculateAndSetImageSize(resource, helper.image, position);
                        // After sizing, the image is requested again with the shared options and
                        // shown with a cross-fade.
                        Glide.with(mContext)
                                .load(dataBean.getCover_image())
                                .apply(glideOptions)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(helper.image);

                    }
                });
    }

    private void handleEmptyImage(MallGridHolder helper, int position) {
        // With no cover URL, the cell gets a square image of the cell width showing the default
        // icon, and that height is cached for the position.
        Glide.with(mContext).clear(helper.image);
        int defaultHeight = (int) mImageWidth;
        setImageLayoutParams(helper.image, defaultHeight);
        Glide.with(mContext)
                .load(R.mipmap.mall_default_icon)
                .apply(glideOptions)
                .into(helper.image);
        mImageHeightMap.put(position, (int) mImageWidth);
    }

    private void calculateAndSetImageSize(Drawable resource, ImageView targetView, int position) {
        int originalWidth = resource.getIntrinsicWidth();
        int originalHeight = resource.getIntrinsicHeight();

        // A zero intrinsic size falls back to a square cell, and no height is cached, so the next
        // bind measures again.
        if (originalWidth == 0 || originalHeight == 0) {
            setImageLayoutParams(targetView, (int) mImageWidth);
            return;
        }

        // Keeps the image's proportions at the cell width. An 800x1200 image with a width of 432
        // gives a ratio of 800/432 and a height of 1200*432/800 = 648.
        float imageAspectRatio = originalWidth * 1.0f / mImageWidth;
        int scaledHeight = (int) (originalHeight / imageAspectRatio);
        mImageHeightMap.put(position, scaledHeight);
        setImageLayoutParams(targetView, scaledHeight);
    }

    private void setImageLayoutParams(ImageView imageView, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // New params use the cell width; existing params keep the width from the layout, and only
        // the height changes.
        if (params == null) {
            params = new ConstraintLayout.LayoutParams((int) mImageWidth, height);
        } else {
            params.height = height;
        }
        imageView.setLayoutParams(params);
    }

    public synchronized int getChangePosition() {
        return changePosition;
    }

    /**
     * 清空图片高度映射表
     */
    public void clearImageHeightMap() {
        if (mImageHeightMap != null) {
            mImageHeightMap.clear();
        }
    }

    private void initPricePaint(TextView oldPrice, TextView price, String retailPrice, String discountPrice) {
        // The struck-through retail price is shown only when both prices are present, they differ,
        // and the discount is not zero. Retail "100" with discount "80" shows 80 and a struck
        // ₱100; a discount of "100" or "0" shows only the price. BigDecimal compareTo ignores
        // scale, so "80" and "80.00" count as equal.
        if (!TextUtils.isEmpty(discountPrice) && !TextUtils.isEmpty(retailPrice) && new BigDecimal(discountPrice).compareTo(new BigDecimal(retailPrice)) != 0 && new BigDecimal(discountPrice).compareTo(new BigDecimal("0")) != 0) {
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            price.setText(CalcUtils.formatDouble(discountPrice));
            oldPrice.setText("₱" + CalcUtils.formatDouble(retailPrice));
        } else {
            price.setText(CalcUtils.formatDouble(discountPrice));
            oldPrice.setVisibility(View.GONE);
            // Only the strike-through flag is cleared. This is needed because recycled rows may
            // still carry the strike from an earlier item.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); //取消设置的的划线
        }
    }

    @Override
    public void onViewRecycled(MallGridHolder holder) {
        // Clears texts, the badge and any pending image request, so a reused view neither shows
        // the last item nor receives its late image.
        super.onViewRecycled(holder);
        if (holder == null) return;

        try {
            if (holder.summary != null) holder.summary.setText("");
            if (holder.price != null) holder.price.setText("");
            if (holder.oldPrice != null) holder.oldPrice.setText("");
            if (holder.ivNoStock != null) holder.ivNoStock.setText("");
            if (holder.mBadgeView != null) holder.mBadgeView.setBadgeNumber(0);

            if (holder.image != null) {
                Glide.with(mContext).clear(holder.image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids made only of digits become the item id; others fall back to the default.
        // RecyclerView uses this value only when stable ids are enabled.
        if (getData().size() > position && TextUtils.isDigitsOnly(getData().get(position).getId())) {
            return Long.parseLong(getData().get(position).getId());
        }
        return super.getItemId(position);
    }

    /**
     * Holds the cell's child views, found once per inflated view.
     */
    public static final class MallGridHolder extends BaseViewHolder {
        ImageView image, iv_add_cart;
        TagTextView tv_goods_name;
        TextView price, summary; // 價錢
        TextView oldPrice;
        TextView ivNoStock;
        View add_cart;
        QBadgeView mBadgeView;
        ConstraintLayout clItemContainer;

        public MallGridHolder(View view) {
            super(view);
            clItemContainer = view.findViewById(R.id.clItemContainer);
            image = view.findViewById(R.id.image);
            tv_goods_name = view.findViewById(R.id.tv_goods_name);
            summary = view.findViewById(R.id.summary);
            price = view.findViewById(R.id.price);
            oldPrice = view.findViewById(R.id.old_price);
            ivNoStock = view.findViewById(R.id.iv_no_stock);
            add_cart = view.findViewById(R.id.add_cart);
            iv_add_cart = view.findViewById(R.id.iv_add_cart);
            // The badge is created and bound to the cart button only when that button exists,
            // which is why callers check mBadgeView for null.
            if (add_cart != null) {
                mBadgeView = new QBadgeView(view.getContext());
                mBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setGravityOffset(0, 2, true)
                        .setBadgeTextSize(12.0f, true)
                        .setBadgePadding(2, true)
                        .stroke(Color.WHITE, 1, true)
                        .setBadgeBackgroundColor(view.getContext().getResources().getColor(R.color.color_FF4725))
                        .bindTarget(add_cart);
                mBadgeView.setBadgeNumber(0);
            }
        }
    }


    public String getCategory() {
        return category;
    }

    public void resetChangePosition() {
        this.changePosition = NO_POSITION;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Not synchronized, unlike notifyItemChanged() and getChangePosition; it relies on the field
     * being volatile.
     */
    public void setChangePosition(int changePosition) {
        this.changePosition = changePosition;
    }
}
