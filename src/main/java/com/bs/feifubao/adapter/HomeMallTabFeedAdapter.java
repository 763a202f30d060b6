/*
 * Binds mall product cells in a feed whose image column is half the screen width minus 72dp. Each
 * bind resets the cell and fills in the name, cooperation tag, description, prices, stock, badge
 * count, pre-sale text, cover image and activity label. Cover heights come from each image's
 * aspect ratio scaled to that column width, and are cached per goods id in mImageHeightMap so
 * later binds can size the cell before the image arrives. An add-to-cart click posts an EventMall,
 * stores the bound position in changePosition, and keeps the image view and URL. Callers then
 * refresh that cell with notifyItemChanged() and start the fly-to-cart animation with
 * triggerPendingCartDropAnimation(). A second refresh path collects indexes in changedModelIndexs
 * and flushes them through notifyChangedModel().
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.GlideManager;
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

public class HomeMallTabFeedAdapter extends BaseQuickAdapter<MallHomeListModel.MallHomeGridModel, HomeMallTabFeedAdapter.MallGridHolder> {
    /**
     * Held weakly so the async size-probe callback can check whether the fragment still exists
     * without keeping it alive.
     */
    private WeakReference<Fragment> fragmentRef;
    public static final int NO_POSITION = -1;
    private Context mContext;
    /**
     * Position of the last cell whose add-to-cart button was pressed, waiting for a refresh;
     * NO_POSITION (-1) means nothing is pending.
     */
    public volatile int changePosition = NO_POSITION;
    /**
     * Adapter indexes of models changed in place. A set, so an index added twice is refreshed only
     * once.
     */
    private HashSet<Integer> changedModelIndexs = new HashSet<>();
    /**
     * Goods id to cover height in pixels, filled after the first size probe or for empty covers; a
     * stored 0 counts as missing.
     */
    private ConcurrentHashMap<String, Integer> mImageHeightMap = new ConcurrentHashMap<>();
    /**
     * Pixel width of one image column, fixed at construction and used for both default and derived
     * heights.
     */
    private final float mImageWidth;
    private String category;
    private String mWarehouseId;

    private OnCartDropAnimationListener mCartDropAnimationListener;
    /**
     * Set by the add-to-cart click and cleared by triggerPendingCartDropAnimation(), whether or
     * not the animation ran.
     */
    private View mPendingAnimationView;
    private String mPendingAnimationImageUrl;
    
    /**
     * 触发待执行的购物车抛物线动画
     */
    public void triggerPendingCartDropAnimation() {
        // The listener is called only when a listener is registered and both pending values are
        // present. Clearing afterwards means a second call does nothing until another add-to-cart
        // click.
        if (mCartDropAnimationListener != null && mPendingAnimationView != null && mPendingAnimationImageUrl != null) {
            mCartDropAnimationListener.onStartCartDropAnimation(mPendingAnimationView, mPendingAnimationImageUrl);
        }
        // 清理引用，避免内存泄漏
        mPendingAnimationView = null;
        mPendingAnimationImageUrl = null;
    }

    

    /**
     * 复用对象，避免重复创建
     */
    private final RequestOptions glideOptions = new RequestOptions()
        .error(R.mipmap.mall_default_icon) // 错误图
        .fallback(R.mipmap.mall_default_icon) // 空图
        .diskCacheStrategy(DiskCacheStrategy.ALL); // 缓存策略

    public HomeMallTabFeedAdapter(Context context, Fragment fragment) {
        super(R.layout.item_home_mall_tab_feed);
        this.fragmentRef = new WeakReference<>(fragment);
        this.mContext = context;
        // 计算图片宽度（减去padding和间距）
        int screenWidth = CommentUtils.getDisplayWidth(context);
        // Example: on a 1080px screen where 72dp is 216px, each image column is (1080 - 216) / 2 =
        // 432px.
        this.mImageWidth = ((float) screenWidth - CommentUtils.dpToPx(72)) / 2;
    }

    /**
     * Refreshes the single pending cell, then resets it, so a repeat call is a no-op. With empty
     * data the pending position is kept for a later call.
     */
    public synchronized void notifyItemChanged() {
        if (changePosition != NO_POSITION && !getData().isEmpty()) {
            notifyItemChanged(changePosition);
            resetChangePosition();
        }
    }

    public HashSet<Integer> getChangedModelIndexs() {
        if(changedModelIndexs == null) {
            changedModelIndexs = new HashSet<>();
        }
        return changedModelIndexs;
    }

    public void addChangedModelIndex(int position) {
        if(changedModelIndexs == null) {
            changedModelIndexs = new HashSet<>();
        }
        changedModelIndexs.add(position);
    }

    public void clearChangedModelIndexList() {
        if(changedModelIndexs != null) {
            changedModelIndexs.clear();
        }
    }

    /**
     * Sends a change notification for every recorded index in set order, then empties the set;
     * with empty data the indexes are kept.
     */
    public void notifyChangedModel() {
        if(changedModelIndexs != null && !getData().isEmpty()) {
            for (Integer modelIndex : changedModelIndexs) {
                notifyItemChanged(modelIndex);
            }

            clearChangedModelIndexList();
        }
    }

    /**
     * 重置所有商品数量为0并更新UI
     */
    public void resetGoodsQuantity() {
        // Only items with a non-zero quantity are zeroed and recorded, so 3 carted items out of 10
        // give 3 cell refreshes, not 10.
        for (int i = 0; i < getData().size(); i++) {
            MallHomeListModel.MallHomeGridModel model = getData().get(i);
            if (model.getQuantity() != 0) {
                model.setQuantity(0);
                addChangedModelIndex(i);
            }
        }
        // 更新UI
        notifyChangedModel();
    }

    @Override
    protected void convert(MallGridHolder helper, MallHomeListModel.MallHomeGridModel m) {
        setHolderData(helper, m);
    }

    @Override
    protected MallGridHolder createBaseViewHolder(View view) {
        return new MallGridHolder(view);
    }

    @Override
    public MallGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    private void setHolderData(MallGridHolder helper, MallHomeListModel.MallHomeGridModel p) {
        // Position captured once per bind and read later by both click listeners, for analytics
        // and for setChangePosition.
        final int position = helper.getBindingAdapterPosition();

        // 使用最小限度的ViewHolder，只保存数据标识
        helper.image.setTag(p.getId());
        
        // 清理之前的 Glide 请求
        Glide.with(mContext).clear(helper.image);
        // The goods id is set as the image tag before this, and the async image callbacks compare
        // it to detect that the holder was rebound. Clearing the old request and showing the
        // placeholder keeps a recycled cell from showing the previous product.
        helper.image.setImageResource(R.mipmap.mall_default_icon);
        
        String goodsName = p.getGoods_name();
        helper.tv_goods_name.setText(goodsName);

        // Cooperation model "1" adds a tag label inflated from a layout with a rounded background;
        // otherwise only the plain name is shown.
        if ("1".equals(p.getCooperation_model())) {
            helper.tv_goods_name.setText(goodsName, mContext.getString(R.string.take_out_301), R.layout.tab_mall_home_feed_tag,
                    R.drawable.shape_corner_4dp_solid_ffe9e5
            );
        } else {
            helper.tv_goods_name.setText(goodsName);
        }
        
        // Description is set only when non-empty; recycled holders get their summary blanked in
        // onViewRecycled.
        if (!TextUtils.isEmpty(p.getGoods_desc())) {
            helper.summary.setText(p.getGoods_desc());
        }
        
        initPricePaint(helper.oldPrice, helper.price, p.getRetail_price(), p.getDiscount_price());
        
        // The click logs a recommendation event, opens the goods detail screen, and then reports
        // an effect point using the click id returned by start() and the view's x/y.
        helper.itemView.setOnClickListener(v -> {
            UMUtil.onClickRecommendationListEvent(mContext, category, p.getId(), p.getGoods_name(), position);
            String newEffectClickId = MallGoodsDetailActivity.start(mContext, "商城首页", p.getId(), mWarehouseId);
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, newEffectClickId, p.get_FDCTM_(), v.getX(), v.getY());
        });
        
        helper.ivNoStock.setVisibility(2 == p.stock_status ? View.VISIBLE : View.GONE);
        if (null != helper.mBadgeView) {
            if (p.getQuantity() > 0) {
                helper.mBadgeView.setBadgeNumber(p.getQuantity());
            } else {
                helper.mBadgeView.setBadgeNumber(0);
            }
        }
        
        // 库存状态处理
        if (p.stock_status == 2) {
            // stock_status 2 is out of stock: the cover is dimmed to half alpha and the cart
            // button only shows a toast.
            helper.ivNoStock.setVisibility(View.VISIBLE);
            helper.image.setAlpha(0.5f);
            helper.add_cart.setOnClickListener(v -> ToastUtils.show(mContext.getString(R.string.no_stock)));
        } else {
            helper.ivNoStock.setVisibility(View.GONE);
            helper.image.setAlpha(1f);
            // Debounced so rapid taps don't post several cart events. The image view and URL are
            // stored before posting, and the bound position is recorded afterwards so
            // notifyItemChanged() can refresh this cell.
            helper.add_cart.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // 保存待执行的购物车抛物线动画信息
                    mPendingAnimationView = helper.image;
                    mPendingAnimationImageUrl = p.getCover_image();
                    
                    // 发送事件
                    EventBus.getDefault().post(new EventMall(1).setMallData(p).setCategoryName(category));
                    
                    setChangePosition(position);
                }
            });
        }
        
        // In this holder API setGone(id, true) makes the view visible, so the pre-sale label
        // appears only when its text is non-empty.
        if (!TextUtils.isEmpty(p.getPre_sale_format())) {
            helper.setText(R.id.tvPreSaleOut, p.getPre_sale_format());
            helper.setGone(R.id.tvPreSaleOut, true);
        } else {
            helper.setGone(R.id.tvPreSaleOut, false);
        }
        
        // 加载图片
        loadImage(helper, p);
        
        // 活动标签
        if (!TextUtils.isEmpty(p.getBadge_icon())) {
            // An icon badge takes precedence over a text badge; the text badge is used only when
            // there is no icon URL.
            helper.tvGoodsActivity.setVisibility(View.GONE);
            helper.ivGoodsActivity.setVisibility(View.VISIBLE);
            try {
                Glide.with(mContext)
                        .load(p.getBadge_icon())
                        .into(helper.ivGoodsActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(p.getBadge_text())) {
            helper.ivGoodsActivity.setVisibility(View.GONE);
            try {
                // Color.parseColor throws on a missing or malformed colour string; the catch hides
                // the whole label instead of showing it half-styled.
                helper.tvGoodsActivity.setText(p.getBadge_text());
                helper.tvGoodsActivity.getDelegate().setTextColor(Color.parseColor(p.getText_color()));
                helper.tvGoodsActivity.getDelegate().setBackgroundColor(Color.parseColor(p.getBadge_color()));
                helper.tvGoodsActivity.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                helper.tvGoodsActivity.setVisibility(View.GONE);
            }
        } else {
            // With neither icon nor text, both label views are hidden so a recycled cell doesn't
            // keep a previous product's label.
            helper.tvGoodsActivity.setVisibility(View.GONE);
            helper.ivGoodsActivity.setVisibility(View.GONE);
        }
    }

    /**
     * 加载图片
     */
    private void loadImage(MallGridHolder helper, MallHomeListModel.MallHomeGridModel p) {
        // Picks one of three paths: an empty cover gets a square placeholder, a cached non-zero
        // height loads directly at that size, and anything else needs a size probe first.
        try {
            String goodsId = p.getId();
            
            // 优先检查空图片情况
            if (TextUtils.isEmpty(p.getCover_image())) {
                handleEmptyImage(helper, goodsId);
                return;
            }

            // 检查缓存的高度
            Integer cachedHeight = mImageHeightMap.get(goodsId);
            // A cached 0 is treated like a miss and probed again.
            if (cachedHeight != null && cachedHeight != 0) {
                // 使用缓存的高度加载图片
                loadCacheImage(helper, p, cachedHeight);
            } else {
                // 需要加载图片并计算尺寸
                loadNewImage(helper, p);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用缓存的高度加载图片
     */
    private void loadCacheImage(MallGridHolder helper,
                                MallHomeListModel.MallHomeGridModel p,
                                Integer cachedHeight) {
        // 验证 Tag 是否匹配
        if (!p.getId().equals(helper.image.getTag())) {
            // A tag mismatch means the holder now shows another product, so the image is not
            // loaded.
            return;
        }

        // 设置缓存的高度
        setImageLayoutParams(helper.image, cachedHeight);

        // 加载图片
        Glide.with(mContext)
            .load(p.getCover_image())
            .apply(glideOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(helper.image);
    }

    /**
     * 加载新图片并计算尺寸
     */
    private void loadNewImage(MallGridHolder helper, MallHomeListModel.MallHomeGridModel p) {
        // 保存当前商品ID，用于验证
        String goodsId = p.getId();

        // 先加载图片以获取尺寸
        Glide.with(mContext)
            .load(p.getCover_image())
            .skipMemoryCache(true)  // 跳过内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(new SimpleTarget<Drawable>() {
                // First request: the image is fetched into a target, skipping the memory cache,
                // only to read its intrinsic size. The view is then sized and a second request
                // fills it.
                @Override
                public void onResourceReady(Drawable drawable,
                                          Transition<? super Drawable> transition) {
                    // 检查 Fragment 是否还活着
                    if (fragmentRef.get() == null || fragmentRef.get().isDetached()) {
                        // A detached or collected fragment means the cell is no longer shown, so
                        // the result is dropped.
                        return;
                    }

                    // 验证 Holder 是否已被回收
                    if (!goodsId.equals(helper.image.getTag())) {
                        // A changed tag means the holder was rebound while loading; the result is
                        // dropped so this product's size isn't applied to another cell.
                        return;
                    }

                    // 计算并设置合适的尺寸
                    calculateAndSetImageSize(drawable, helper.image, goodsId);

                    // 再次验证 Tag 后加载图片
                    if (goodsId.equals(helper.image.getTag())) {
                        // The second load goes into the view with the shared error/fallback
                        // options and a cross-fade. Its disk-cache setting matches the probe's.
                        Glide.with(mContext)
                            .load(p.getCover_image())
                            .apply(glideOptions)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(helper.image);
                    }
                }

            });
    }

    /**
     * 处理空图片情况
     */
    private void handleEmptyImage(MallGridHolder helper, String goodsId) {
        // An empty cover gets a square cell, e.g. 432 x 432 px with the 432px column, and that
        // height is cached.
        int defaultHeight = (int) mImageWidth;
        setImageLayoutParams(helper.image, defaultHeight);

        // 直接设置占位图，不使用 crossFade
        Glide.with(mContext)
            .load(R.mipmap.mall_default_icon)
            .apply(glideOptions)
            .into(helper.image);

        // 缓存默认高度
        mImageHeightMap.put(goodsId, (int) mImageWidth);
    }

    /**
     * 计算并设置合适的图片尺寸
     */
    private void calculateAndSetImageSize(Drawable drawable, ImageView imageView, String goodsId) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // A zero dimension can't give a ratio, so the cell falls back to square and nothing is
        // cached, leaving a retry to the next bind.
        if (intrinsicWidth == 0 || intrinsicHeight == 0) {
            // 异常情况使用默认尺寸
            setImageLayoutParams(imageView, (int) mImageWidth);
            return;
        }

        // 按宽高比计算高度
        float scale = (float) intrinsicWidth / mImageWidth;
        // Example: an 800x1200 image in a 432px column gives scale 800 / 432 ≈ 1.852 and height
        // 1200 / 1.852 ≈ 648px.
        int targetHeight = (int) (intrinsicHeight / scale);

        // 缓存计算结果
        mImageHeightMap.put(goodsId, targetHeight);

        // 设置ImageView尺寸
        setImageLayoutParams(imageView, targetHeight);
    }

    private void setImageLayoutParams(ImageView imageView, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Existing params keep their width and only the height changes; new ConstraintLayout
        // params are created only when the view has none.
        if (params == null) {
            params = new ConstraintLayout.LayoutParams((int) mImageWidth, height);
        } else {
            params.height = height;
        }
        imageView.setLayoutParams(params);
    }

    /**
     * Synchronized together with notifyItemChanged() so a reader sees the value before or after a
     * refresh-and-reset, not during it.
     */
    public synchronized int getChangePosition() {
        return changePosition;
    }

    /**
     * 清除图片高度缓存映射
     */
    public void clearImageHeightMap() {
        if (mImageHeightMap != null) {
            mImageHeightMap.clear();
        }
    }

    /**
     * 初始化价格画笔
     *
     * @param oldPrice   旧价格
     * @param price      新价格
     * @param retalPrice 原价
     * @param ActPrice   活动价
     */
    private void initPricePaint(TextView oldPrice, TextView price, String retalPrice, String ActPrice) {
        try {
            //设置新价格数字为定制字体
            price.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/DINPro-Bold-2.ttf"));
            oldPrice.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/DINPro-Bold-2.ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The struck-through original price appears only when both prices are present, differ in
        // value and the activity price is non-zero. Example: activity "80", retail "100" shows 80
        // and a struck ₱100. BigDecimal compareTo makes "100" and "100.00" equal.
        if (!TextUtils.isEmpty(ActPrice) && !TextUtils.isEmpty(retalPrice) &&
                (new BigDecimal(ActPrice).compareTo(new BigDecimal(retalPrice)) != 0) //两个价格相等的情况下不显示原价
                && (new BigDecimal(ActPrice).compareTo(BigDecimal.ZERO) != 0) //活动价格不为0时显示原价
        ) {
            oldPrice.setVisibility(View.VISIBLE);
            // The strike-through flag is added to the existing paint flags. The else branch clears
            // it so a recycled cell loses the strike-through.
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            price.setText(CalcUtils.formatDouble(ActPrice));
            oldPrice.setText("₱" + CalcUtils.formatDouble(retalPrice));

        } else {
            // Otherwise only the activity price is shown.
            price.setText(CalcUtils.formatDouble(ActPrice));
            oldPrice.setVisibility(View.GONE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public void onViewRecycled(MallGridHolder holder) {
        // Blanks text, zeroes the badge and cancels both image requests, so a holder reused before
        // its next bind shows no old content; any failure is only logged.
        super.onViewRecycled(holder);

        if (holder == null) {
            return;
        }

        try {
            // 清理文本视图
            if (holder.summary != null) {
                holder.summary.setText("");
            }
            
            // 重置价格相关信息
            if (holder.price != null) {
                holder.price.setText("");
            }
            
            if (holder.oldPrice != null) {
                holder.oldPrice.setText("");
            }
            
            if (holder.ivNoStock != null) {
                holder.ivNoStock.setText("");
            }
            
            if (holder.mBadgeView != null) {
                holder.mBadgeView.setBadgeNumber(0);
            }
            
            // 清理图片
            if (holder.image != null) {
                Glide.with(mContext).clear(holder.image);
            }
            
            // 重置活动标签
            if (holder.tvGoodsActivity != null) {
                holder.tvGoodsActivity.setVisibility(View.GONE);
            }
            
            if (holder.ivGoodsActivity != null) {
                GlideManager.clear(mContext, holder.ivGoodsActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // Numeric goods ids become the item id; other ids, or positions past the data, use the
        // base adapter's id.
        if (getData().size() > position && TextUtils.isDigitsOnly(getData().get(position).getId())) {
            return Long.parseLong(getData().get(position).getId());
        }
        return super.getItemId(position);
    }

    public String getCategory() {
        return category;
    }

    public void resetChangePosition() {
        changePosition = NO_POSITION;
    }

    public void setCartDropAnimationListener(OnCartDropAnimationListener listener) {
        this.mCartDropAnimationListener = listener;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChangePosition(int changePosition) {
        this.changePosition = changePosition;
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    public static final class MallGridHolder extends BaseViewHolder {

        ConstraintLayout clItemContainer;
        ImageView image;
        TagTextView tv_goods_name;
        TextView summary;
        TextView price;
        TextView oldPrice;
        TextView ivNoStock;
        View add_cart;
        ImageView iv_add_cart;
        RadiusTextView tvGoodsActivity;
        AppCompatImageView ivGoodsActivity;
        QBadgeView mBadgeView;

        public MallGridHolder(View view) {
            super(view);
            // 使用findViewById获取视图，更直观
            clItemContainer = view.findViewById(R.id.clItemContainer);
            image = view.findViewById(R.id.image);
            tv_goods_name = view.findViewById(R.id.tv_goods_name);
            summary = view.findViewById(R.id.summary);
            price = view.findViewById(R.id.price);
            oldPrice = view.findViewById(R.id.old_price);
            ivNoStock = view.findViewById(R.id.iv_no_stock);
            add_cart = view.findViewById(R.id.add_cart);
            iv_add_cart = view.findViewById(R.id.iv_add_cart);
            tvGoodsActivity = view.findViewById(R.id.tv_goods_activity_label);
            ivGoodsActivity = view.findViewById(R.id.iv_goods_activity_label);
            // The badge is created only when the layout has a cart button. It is anchored to the
            // button's top-end corner, with sizes given in dp (the true flags), and starts at 0.
            if (add_cart != null) {
                mBadgeView = new QBadgeView(view.getContext());
                mBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setGravityOffset(2, 7, true)
                        .setBadgeTextSize(10, true)
                        .setBadgePadding(2, true)
                        .stroke(Color.WHITE, 1, true)
                        .setBadgeBackgroundColor(view.getContext().getResources().getColor(R.color.color_FF4725))
                        .bindTarget(add_cart);
                mBadgeView.setBadgeNumber(0);
            }
        }
    }
    /**
     * Receives the cover image view to animate from and its image URL.
     */
    public interface OnCartDropAnimationListener {
        void onStartCartDropAnimation(View sourceView, String cover_image);
    }
}
