/*
 * Binds a mixed list of takeout search results in a RecyclerView. Each entry's item type picks one
 * of seven row layouts registered in the constructor, and convert sends the entry to the matching
 * build method once its class also matches. The row builders set text and visibility from entity
 * fields and load images through GlideManager. Product, shop and promoted rows also build a nested
 * three-column grid adapter on every bind, and a tap on a nested item opens a shop page through
 * UIHelper and logs the returned url through setFDEffectPoints. Row-level controls are registered
 * with addOnClickListener, so the owner's child-click listener handles them rather than this
 * class.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.SearchTakeoutAdvShop;
import com.bs.feifubao.entity.SearchTakeoutAdvShop2;
import com.bs.feifubao.entity.SearchTakeoutBanners;
import com.bs.feifubao.entity.SearchTakeoutBaseMultiEntity;
import com.bs.feifubao.entity.SearchTakeoutFilterSort;
import com.bs.feifubao.entity.SearchTakeoutMerchant;
import com.bs.feifubao.entity.SearchTakeoutProducts;
import com.bs.feifubao.entity.SearchTakeoutShops;
import com.bs.feifubao.entity.TakeoutBanner;
import com.bs.feifubao.entity.TakeoutProduct;
import com.bs.feifubao.entity.TakeoutShop;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.CustomSpaceItemDecoration;
import com.bs.feifubao.view.FlowLayout;
import com.bs.feifubao.view.RoundedStrokeImageView;
import com.bs.feifubao.view.TakeoutAdvGridItemDecoration;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchTakeoutListMultiAdapter extends BaseMultiItemQuickAdapter<SearchTakeoutBaseMultiEntity, BaseViewHolder> {

    /**
     * Source page used as the first argument of every effect point. It starts as the takeout home
     * page constant and can be replaced through setRefererUrl. It is read when a click happens,
     * not when a row is bound, so a change applies to rows already on screen.
     */
    private String refererUrl = FDCTMConst.TakeoutHomePage;  // 来自哪个页面

    /**
     * Starts from an empty mutable list that the owner fills later.
     */
    public SearchTakeoutListMultiAdapter() {
        super(new ArrayList<>());

        // Each addItemType ties an item-type value from the entity companion to the row layout
        // inflated for rows of that type; the seven pairs here match the seven branches in
        // convert.
        addItemType(SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_MERCHANT(), R.layout.item_takeout_list_merchant);
        addItemType(SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_PRODUCTS(), R.layout.item_takeout_list_products);
        addItemType(SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_SHOPS(), R.layout.item_takeout_list_shops);
        addItemType(SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_BANNER(), R.layout.item_takeout_list_banners);
        addItemType(SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP(), R.layout.item_takeout_list_adv_shop);
        addItemType(SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_FILTER_SORT(), R.layout.item_takeout_list_filter_sort);
        addItemType(SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP_2(), R.layout.item_takeout_list_adv_shop_2);
    }

    /**
     * Runs for every bind of a row. The item type chooses the branch, and the instanceof check
     * must also pass before the builder is called; if it fails, the method returns without
     * touching the row.
     */
    @Override
    protected void convert(BaseViewHolder holder, SearchTakeoutBaseMultiEntity item) {
        if (item.getItemType() == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_MERCHANT()) {
            // 商家
            if (!(item instanceof SearchTakeoutMerchant)) {
                return;
            }
            buildMerchantItem(holder, (SearchTakeoutMerchant) item);

        } else if (item.getItemType() == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_PRODUCTS()) {
            // 商品
            if (!(item instanceof SearchTakeoutProducts)) {
                return;
            }
            buildProductsItem(holder, (SearchTakeoutProducts) item);

        } else if (item.getItemType() == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_SHOPS()) {
            // 店铺
            if (!(item instanceof SearchTakeoutShops)) {
                return;
            }
            buildShopsItem(holder, (SearchTakeoutShops) item);

        } else if (item.getItemType() == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_BANNER()) {
            // 轮播图
            SearchTakeoutBanners entity = (SearchTakeoutBanners) item;
            if (!(item instanceof SearchTakeoutBanners)) {
                return;
            }
            buildBannersItem(holder, entity);

        } else if (item.getItemType() == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP()) {
            // 推广商家
            if (!(item instanceof SearchTakeoutAdvShop)) {
                return;
            }
            buildAdvShopItem(holder, (SearchTakeoutAdvShop) item);

        } else if (item.getItemType() == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_FILTER_SORT()) {
            // 筛选排序
            if (!(item instanceof SearchTakeoutFilterSort)) {
                return;
            }
            buildFilterSortItem(holder, (SearchTakeoutFilterSort) item);

        } else if (item.getItemType() == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP_2()) {
            // 推广商家广告样式2
            if (!(item instanceof SearchTakeoutAdvShop2)) {
                return;
            }
            buildAdvShop2Item(holder, (SearchTakeoutAdvShop2) item);

        }
    }

    /**
     * 构造推广商家广告2
     */
    private void buildAdvShop2Item(@NonNull BaseViewHolder holder, final SearchTakeoutAdvShop2 item) {

        // 商家名称
        holder.setText(R.id.tv_merchant_name, item.getName())
                // 起送价
                .setText(R.id.tv_starting_price, String.format(mContext.getString(R.string.take_out_51), item.min_consume))
                // 评分
                .setText(R.id.tv_score, item.stars)
                // 月售
                .setText(R.id.tv_month_sale, item.year_sales)
                // 距离
                .setText(R.id.tv_distance, item.distance_str)
        ;

        // 出餐时间
        TextView mTvReadyFoodMinuteText = holder.getView(R.id.tv_is_cod);
        // The ready-food text is shown in the tv_is_cod view. An empty value hides that view, so a
        // recycled row does not keep the text of the merchant it showed before.
        if (!TextUtils.isEmpty(item.ready_food_minute_text)) {
            mTvReadyFoodMinuteText.setVisibility(View.VISIBLE);
            mTvReadyFoodMinuteText.setText(item.ready_food_minute_text);
        } else {
            mTvReadyFoodMinuteText.setVisibility(View.GONE);
        }

        // 货到付款
        TextView mTvCod = holder.getView(R.id.tv_cod);
        // is_cod is joined with an empty string so that any field type can be compared with "1";
        // only a value that prints exactly as "1" shows the cash-on-delivery tag.
        mTvCod.setVisibility("1".equals(item.is_cod+"") ? View.VISIBLE : View.GONE);
        // The tag text prefers the server's support_cod string and otherwise formats cod_max into
        // the take_out_7 resource. The text is set even when the tag itself is hidden.
        if(!TextUtils.isEmpty(item.support_cod)){
            mTvCod.setText(item.support_cod);
        }else{
            mTvCod.setText(String.format(mContext.getString(R.string.take_out_7),item.cod_max+""));
        }

        // 支付换货
        TextView mTvExchange = holder.getView(R.id.tv_exchange);
        // The exchange tag is shown only when support_exchange has text, and its visibility is
        // reset in both branches for recycled rows.
        if(!TextUtils.isEmpty(item.support_exchange)){
            mTvExchange.setVisibility(View.VISIBLE);
            mTvExchange.setText(item.support_exchange);
        }else{
            mTvExchange.setVisibility(View.GONE);
        }

        // 配送方式（1=商家自配送）
        ImageView mIvServiceNode1 = holder.getView(R.id.iv_tag_platform_delivery);
        ImageView mIvServiceNode2 = holder.getView(R.id.iv_tag_merchant_delivery);
        // Exactly one delivery icon is visible. When only_self_delivery prints as "1" the
        // merchant-delivery icon is shown; any other value, including null, shows the
        // platform-delivery icon.
        if("1".equals(item.only_self_delivery +"")){
            mIvServiceNode1.setVisibility(View.GONE);
            mIvServiceNode2.setVisibility(View.VISIBLE);
        }else{
            mIvServiceNode1.setVisibility(View.VISIBLE);
            mIvServiceNode2.setVisibility(View.GONE);
        }

        // 角标图片
        ImageView mIvTipPic = holder.getView(R.id.iv_tip_pic);
        // The corner label image is loaded only when label_img is non-empty; otherwise the view is
        // hidden, so an image from an earlier bind is not left showing.
        if (TextUtils.isEmpty(item.label_img)) {
            mIvTipPic.setVisibility(View.GONE);
        } else {
            mIvTipPic.setVisibility(View.VISIBLE);
            GlideManager.loadImg(item.label_img, mIvTipPic);
        }

        // 商家图片
        RoundedStrokeImageView mIvMerchant = holder.getView(R.id.iv_merchant);
        // Corner radius 6 with false as the last argument, whereas buildMerchantItem and
        // buildAdvShopItem pass true.
        GlideManager.loadRoundCornersImage(mContext, item.pic, mIvMerchant, 6, false);

        // 休息中
        TextView mTvResting = holder.getView(R.id.tv_resting);
        // Status "2" or "3" shows the resting tag; every other status, including null, hides it.
        if ("2".equals(item.status+"") || "3".equals(item.status+"")) {
            mTvResting.setVisibility(View.VISIBLE);
        } else {
            mTvResting.setVisibility(View.GONE);
        }

        // 优惠活动
        final FlowLayout flowActivities = holder.getView(R.id.flow_activities);
        if (flowActivities != null) {
            // The tag rebuild is posted to the FlowLayout's queue, so it runs after this bind
            // returns and uses the item and holder captured here.
            flowActivities.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The row view is recycled, so tags added in earlier binds must be removed
                        // first or they would pile up.
                        if (flowActivities.getChildCount() > 0) {
                            flowActivities.removeAllViews();
                        }
                        // activities must hold a JSON array of strings. For example, a value of
                        // two names gives two inflated tag views. A malformed value throws
                        // JSONException, and the catch hides the tag area.
                        JSONArray activities = new JSONArray(item.activities);
                        List<String> activityNames = new ArrayList<>();
                        for (int i = 0; i < activities.length(); i++) {
                            activityNames.add(activities.getString(i));
                        }

                        if (!activityNames.isEmpty()) {
                            for (String activityName : activityNames) {
                                TextView tvActivity = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activities, flowActivities, false);
                                tvActivity.setText(activityName);
                                flowActivities.addView(tvActivity);
                            }
                            flowActivities.setVisibility(View.VISIBLE);
                        } else {
                            flowActivities.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        flowActivities.setVisibility(View.GONE);
                    }
                    // The activity tags and ll_tag_radius_text are shown as alternatives: visible
                    // activities hide the tag row, and otherwise the tag row is shown. This check
                    // sits after the try, so the parse-failure path also shows the tag row.
                    if (flowActivities.getVisibility() == View.VISIBLE) {
                        holder.getView(R.id.ll_tag_radius_text).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.ll_tag_radius_text).setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // 商品列表
        RecyclerView mRecycler = holder.getView(R.id.recycler);
        // A new three-column GridLayoutManager is set on every bind.
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A recycled row keeps its decorations, so the count check stops each rebind from adding
        // another spacing decoration. The spacing width comes from ScreenUtil at the fraction
        // 0.026667.
        if (mRecycler.getItemDecorationCount() == 0) {
            mRecycler.addItemDecoration(new CustomSpaceItemDecoration(ScreenUtil.getInstance(mContext).getPixelsWidthByPercent(0.026667), 0, 3));
        }
        // A new product adapter with the "3" argument is created on every bind and given this
        // item's list, replacing the adapter the recycled row held. buildAdvShopItem passes "2",
        // and buildProductsItem passes none.
        SearchTakeoutListProductAdapter productAdapter = new SearchTakeoutListProductAdapter(mContext, "3");
        mRecycler.setAdapter(productAdapter);
        productAdapter.setNewData(item.getItems());
        // position indexes productAdapter's data, and a null product returns before any report or
        // navigation. Otherwise the advert report is posted first, then the shop opens at the
        // product's merchant id with the product id and "100", and the url is logged with the
        // tapped cell's position inside the grid.
        productAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // 点击商品
            final TakeoutProduct product = productAdapter.getItem(position);
            if (product == null) {
                return;
            }
            reportAdvert(item.get_item_type());
            String url = UIHelper.openTakeoutShop(mContext, "外卖首页", product.getMerchant_id(), "", product.getId(), "100");
            setFDEffectPoints(url, product.get_FDCTM_(), view1.getX(), view1.getY());
        });
    }

    /**
     * 构造筛选排序item
     */
    private void buildFilterSortItem(@NonNull BaseViewHolder holder, SearchTakeoutFilterSort item) {

        // Each label is replaced and marked selected only when its name is non-empty; with an
        // empty name that label is left as it is.
        TextView mTvSort1 = holder.getView(R.id.tv_sort_1);
        TextView mTvSort2 = holder.getView(R.id.tv_sort_2);
        if (!TextUtils.isEmpty(item.getSortName())) {
            mTvSort1.setText(item.getSortName());
            mTvSort1.setSelected(true);
        }
        if (!TextUtils.isEmpty(item.getCategoryName())) {
            mTvSort2.setText(item.getCategoryName());
            mTvSort2.setSelected(true);
        }

        // 排序
        holder.addOnClickListener(R.id.tv_sort_1);
        // 分类
        holder.addOnClickListener(R.id.tv_sort_2);
    }

    /**
     * 构造商家item
     */
    private void buildMerchantItem(@NonNull BaseViewHolder holder, final SearchTakeoutMerchant item) {

        // 商家名称
        holder.setText(R.id.tv_merchant_name, item.getTitle())
                // 起送价
                .setText(R.id.tv_starting_price, String.format(mContext.getString(R.string.take_out_51), item.min_consume))
                // 评分
                .setText(R.id.tv_score, item.stars)
                // 月售
                .setText(R.id.tv_month_sale, item.year_sales)
                // 距离
                .setText(R.id.tv_distance, item.distance_str)
        ;

        // 出餐时间
        TextView mTvReadyFoodMinuteText = holder.getView(R.id.tv_is_cod);
        // Same ready-food rule as the promoted style-2 row; the visibility is set both through the
        // local view and through a second lookup of the same id.
        if (!TextUtils.isEmpty(item.ready_food_minute_text)) {
            mTvReadyFoodMinuteText.setVisibility(View.VISIBLE);
            mTvReadyFoodMinuteText.setText(item.ready_food_minute_text);
            holder.getView(R.id.tv_is_cod).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_is_cod).setVisibility(View.GONE);
        }

        // ll_tag_radius_text wraps the cash-on-delivery and exchange tags. The flag declared below
        // records whether either one was shown, so the wrapper is hidden only when both are
        // absent.
        LinearLayout llTagRadiusText = holder.getView(R.id.ll_tag_radius_text);

        // 货到付款
        boolean isLlTagRadiusTextShow = false;

        TextView mTvCod = holder.getView(R.id.tv_cod);
        // Example: with is_cod "1" and an empty support_exchange, the wrapper and cod tag are
        // shown and the exchange tag is hidden. With is_cod 0 and an empty support_exchange, all
        // three are hidden.
        if ("1".equals(item.is_cod + "")) {
            llTagRadiusText.setVisibility(View.VISIBLE);
            isLlTagRadiusTextShow = true;

            mTvCod.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.support_cod)) {
                mTvCod.setText(item.support_cod);
            } else {
                mTvCod.setText(String.format(mContext.getString(R.string.take_out_7), item.cod_max + ""));

            }
        } else {
            mTvCod.setVisibility(View.GONE);
        }

        // 支付换货
        TextView mTvExchange = holder.getView(R.id.tv_exchange);
        if (!TextUtils.isEmpty(item.support_exchange)) {
            llTagRadiusText.setVisibility(View.VISIBLE);
            isLlTagRadiusTextShow = true;

            mTvExchange.setVisibility(View.VISIBLE);
            mTvExchange.setText(item.support_exchange);
        } else {
            mTvExchange.setVisibility(View.GONE);
        }

        // Runs after both checks, so a wrapper made visible by either tag stays visible.
        if (!isLlTagRadiusTextShow) {
            llTagRadiusText.setVisibility(View.GONE);
        }

        // 招牌单品
        TextView mTvSignatureGoods = holder.getView(R.id.tv_signature_goods);
        if (TextUtils.isEmpty(item.signature_goods)) {
            mTvSignatureGoods.setVisibility(View.GONE);
        } else {
            mTvSignatureGoods.setText(item.signature_goods);
            mTvSignatureGoods.setVisibility(View.GONE);
        }

        // 配送方式（1=商家自配送）
        ImageView mIvServiceNode1 = holder.getView(R.id.iv_tag_platform_delivery);
        ImageView mIvServiceNode2 = holder.getView(R.id.iv_tag_merchant_delivery);
        // Same delivery-icon rule as the other merchant rows: "1" shows the merchant-delivery
        // icon, and anything else shows the platform icon.
        if ("1".equals(item.only_self_delivery + "")) {
            mIvServiceNode1.setVisibility(View.GONE);
            mIvServiceNode2.setVisibility(View.VISIBLE);
        } else {
            mIvServiceNode1.setVisibility(View.VISIBLE);
            mIvServiceNode2.setVisibility(View.GONE);
        }

        // 角标图片
        ImageView mIvTipPic = holder.getView(R.id.iv_tip_pic);
        if (TextUtils.isEmpty(item.label_img)) {
            mIvTipPic.setVisibility(View.GONE);
        } else {
            mIvTipPic.setVisibility(View.VISIBLE);
            GlideManager.loadImg(item.label_img, mIvTipPic);
        }

        // 商家图片
        RoundedStrokeImageView mIvMerchant = holder.getView(R.id.iv_merchant);
        // Last argument true here; the promoted style-2 row passes false.
        GlideManager.loadRoundCornersImage(mContext, item.pic, mIvMerchant, 6, true);

        // 休息中
        TextView mTvResting = holder.getView(R.id.tv_resting);
        // 广告
        ImageView mIvAdvPic = holder.getView(R.id.iv_adv_pic);
        // The advert image is hidden first and shown again only for an open merchant (status
        // neither "2" nor "3") with a non-empty adv_merchant_img, so a resting merchant never
        // shows it and a recycled row starts hidden.
        mIvAdvPic.setVisibility(View.GONE);
        if ("2".equals(item.status + "") || "3".equals(item.status + "")) {
            mTvResting.setVisibility(View.VISIBLE);
        } else {
            mTvResting.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getAdv_merchant_img())) {
                mIvAdvPic.setVisibility(View.VISIBLE);
                GlideManager.loadImg(item.getAdv_merchant_img(), mIvAdvPic);
            }
        }

        // 优惠活动
        final FlowLayout flowActivities = holder.getView(R.id.flow_activities);
        if (flowActivities != null) {
            // Same posted rebuild of the activity tags as the promoted style-2 row, but here the
            // tag row's visibility comes from the cod and exchange checks above, not from whether
            // activities were shown.
            flowActivities.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (flowActivities.getChildCount() > 0) {
                            flowActivities.removeAllViews();
                        }
                        JSONArray activities = new JSONArray(item.activities);
                        List<String> activityNames = new ArrayList<>();
                        for (int i = 0; i < activities.length(); i++) {
                            activityNames.add(activities.getString(i));
                        }

                        if (!activityNames.isEmpty()) {
                            for (String activityName : activityNames) {
                                TextView tvActivity = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activities, flowActivities, false);
                                tvActivity.setText(activityName);
                                flowActivities.addView(tvActivity);
                            }
                            flowActivities.setVisibility(View.VISIBLE);
                        } else {
                            flowActivities.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        flowActivities.setVisibility(View.GONE);
                    }
                }
            });
        }

        // 菜单
        holder.addOnClickListener(R.id.iv_menu);
        // 收藏
        holder.addOnClickListener(R.id.ll_collect);
        // 不喜欢
        holder.addOnClickListener(R.id.ll_unlike);
        // 取消
        holder.addOnClickListener(R.id.tv_cancel_menu);
        // 撤销收藏
        holder.addOnClickListener(R.id.ll_revoke_collect);
        // 撤销不喜欢
        holder.addOnClickListener(R.id.ll_revoke_unlike);

        // Registered so the owner's child-click listener also receives taps on no_tv, along with
        // the menu, collect, unlike and revoke controls above.
        holder.addOnClickListener(R.id.no_tv);
    }

    /**
     * 构造商品item
     */
    private void buildProductsItem(@NonNull BaseViewHolder holder, SearchTakeoutProducts item) {

        // 商品title
        holder.setText(R.id.tv_title, item.getTitle())
                // 商品subtitle
                .setText(R.id.tv_subtitle, item.getSub_title())
        ;

        // A new three-column layout manager is set on every bind, like the other nested grids.
        RecyclerView mRecycler = holder.getView(R.id.recycler);
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Both decorations are added together, only while the recycled grid has none. The grid
        // decoration gets 3 columns, 0 and 10 dp converted to pixels by AutoSizeUtils; the space
        // decoration uses 0.026667 of the screen width from ScreenUtil.
        if (mRecycler.getItemDecorationCount() == 0) {
            mRecycler.addItemDecoration(new TakeoutAdvGridItemDecoration(3, 0, AutoSizeUtils.dp2px(mContext, 10)));
            mRecycler.addItemDecoration(new CustomSpaceItemDecoration(ScreenUtil.getInstance(mContext).getPixelsWidthByPercent(0.026667), 0, 3));
        }

        // Built without the style argument that the promoted rows pass.
        SearchTakeoutListProductAdapter productAdapter = new SearchTakeoutListProductAdapter(mContext);
        mRecycler.setAdapter(productAdapter);
        productAdapter.setNewData(item.getProducts());
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击商品
            final TakeoutProduct product = productAdapter.getItem(position);
            if (product == null) {
                return;
            }

            // getLayoutPosition is the outer row's position, read when the tap happens. Positions
            // 3, 7, 11, 15, 19, 23 and 27 (every fourth from 3) send the events Dishes-1 to
            // Dishes-7; any other position sends none. Example: a tap inside the row at position
            // 11 sends Food-ShopList-Dishes-3.
            switch (holder.getLayoutPosition()) {
                case 3:
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-1");
                    break;
                case 7:
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-2");
                    break;
                case 11:
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-3");
                    break;
                case 15:
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-4");
                    break;
                case 19:
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-5");
                    break;
                case 23:
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-6");
                    break;
                case 27:
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-7");
                    break;
                default:
                    break;
            }

            // Opens the shop by getShop_id with the product id and "100", whereas the promoted
            // rows use getMerchant_id.
            String url = UIHelper.openTakeoutShop(mContext, "外卖首页", product.getShop_id(), "", product.getId(), "100");
            setFDEffectPoints(url, product.get_FDCTM_(), view.getX(), view.getY());
        });

        // 关闭商品列表
        holder.addOnClickListener(R.id.iv_close);
    }

    /**
     * 构造店铺列表
     */
    private void buildShopsItem(BaseViewHolder holder, SearchTakeoutShops item) {

        // 标题
        holder.setText(R.id.tv_title, item.getTitle())
                // 副标题
                .setText(R.id.tv_subtitle, item.getSub_title())
        ;

        // A three-column grid of shops, rebuilt with a new layout manager on each bind.
        RecyclerView mRecycler = holder.getView(R.id.recycler);
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // 6 dp spacing converted to pixels, added only while the recycled grid has no decoration
        // yet.
        if (mRecycler.getItemDecorationCount() == 0) {
            mRecycler.addItemDecoration(new CustomSpaceItemDecoration(AutoSizeUtils.dp2px(mContext, 6), 0, 3));
        }

        // A new shop adapter is created on every bind and loaded with this item's shops.
        SearchTakeoutListShopAdapter shopAdapter = new SearchTakeoutListShopAdapter(mContext);
        mRecycler.setAdapter(shopAdapter);
        shopAdapter.setNewData(item.getShops());
        // Opens the tapped shop by its id and title with both product arguments empty, then logs
        // the url with the cell's position inside the grid.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击商家
            final TakeoutShop shop = shopAdapter.getItem(position);

            String url = UIHelper.openTakeoutShop(mContext, "外卖首页", shop.getId(), shop.getTitle(), "", "");
            setFDEffectPoints(url, shop.get_FDCTM_(), view.getX(), view.getY());
        });

        // 关闭店铺列表
        holder.addOnClickListener(R.id.iv_close);
    }

    /**
     * 构造轮播图
     */
    private void buildBannersItem(BaseViewHolder holder, SearchTakeoutBanners item) {

        // 轮播图
        Banner banner = holder.getView(R.id.banner);
        // A null or empty banner list hides the banner and returns early, so no adapter, no start
        // call and no iv_close click registration happen for that bind.
        if (item.getBanners() != null && item.getBanners().size() > 0) {
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
            return;
        }

        // A new BannerImageAdapter is set on each bind over the item's banner list. onBindView
        // loads each page image and attaches a click that opens the banner's shop with no title or
        // product, and logs it.
        banner.setAdapter(new BannerImageAdapter<TakeoutBanner>(item.getBanners()) {
            @Override
            public void onBindView(BannerImageHolder holder1, TakeoutBanner data, int position, int size) {
                // 图片加载
                GlideManager.loadImg(data.getImage(), holder1.imageView);
                // 点击事件
                holder1.imageView.setOnClickListener(view -> {
                    // 点击轮播图
                    String url = UIHelper.openTakeoutShop(mContext, "外卖首页", data.getShop_id(), "", "", "");
                    // The coordinates logged are the banner page holder's, not the tapped image
                    // view's.
                    setFDEffectPoints(url, data.get_FDCTM_(), holder1.itemView.getX(), holder1.itemView.getY());

                });
            }
        });
        // Called after the adapter is set, so playback starts over this bind's list.
        banner.start();

        // 关闭轮播图
        holder.addOnClickListener(R.id.iv_close);
    }


    /**
     * 构造推广商家
     */
    private void buildAdvShopItem(@NonNull BaseViewHolder holder, SearchTakeoutAdvShop item) {

        // 商家名称
        holder.setText(R.id.tv_merchant_name, item.getName())
                // 起送价
                .setText(R.id.tv_starting_price, String.format(mContext.getString(R.string.take_out_51), item.min_consume))
                // 评分
                .setText(R.id.tv_score, item.stars)
                // 月售
                .setText(R.id.tv_month_sale, item.year_sales)
                // 距离
                .setText(R.id.tv_distance, item.distance_str)
        ;

        // Same ready-food rule as the merchant row, including the repeated lookup of tv_is_cod.
        TextView mTvReadyFoodMinuteText = holder.getView(R.id.tv_is_cod);
        if (!TextUtils.isEmpty(item.ready_food_minute_text)) {
            mTvReadyFoodMinuteText.setVisibility(View.VISIBLE);
            mTvReadyFoodMinuteText.setText(item.ready_food_minute_text);
            holder.getView(R.id.tv_is_cod).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_is_cod).setVisibility(View.GONE);
        }

        ConstraintLayout llStartingPrice = holder.getView(R.id.ll_starting_price);
        // The wrapper and flag below follow the merchant row's cod and exchange rule, but the
        // activity check further down sets the wrapper's visibility again.
        LinearLayout llTagRadiusText = holder.getView(R.id.ll_tag_radius_text);

        // 货到付款
        boolean isLlTagRadiusTextShow = false;

        TextView mTvCod = holder.getView(R.id.tv_cod);
        if ("1".equals(item.is_cod + "")) {
            llTagRadiusText.setVisibility(View.VISIBLE);
            isLlTagRadiusTextShow = true;

            mTvCod.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.support_cod)) {
                mTvCod.setText(item.support_cod);
            } else {
                mTvCod.setText(String.format(mContext.getString(R.string.take_out_7), item.cod_max + ""));

            }
        } else {
            mTvCod.setVisibility(View.GONE);
        }

        // 支付换货
        TextView mTvExchange = holder.getView(R.id.tv_exchange);
        if (!TextUtils.isEmpty(item.support_exchange)) {
            llTagRadiusText.setVisibility(View.VISIBLE);
            isLlTagRadiusTextShow = true;

            mTvExchange.setVisibility(View.VISIBLE);
            mTvExchange.setText(item.support_exchange);
        } else {
            mTvExchange.setVisibility(View.GONE);
        }

        // This result is provisional: the visibility check after the activity tags replaces it.
        if (!isLlTagRadiusTextShow) {
            llTagRadiusText.setVisibility(View.GONE);
        }

        // 配送方式（1=商家自配送）
        ImageView mIvServiceNode1 = holder.getView(R.id.iv_tag_platform_delivery);
        ImageView mIvServiceNode2 = holder.getView(R.id.iv_tag_merchant_delivery);
        // "1" shows the merchant-delivery icon; any other value, including null, shows the
        // platform icon.
        if ("1".equals(item.only_self_delivery + "")) {
            mIvServiceNode1.setVisibility(View.GONE);
            mIvServiceNode2.setVisibility(View.VISIBLE);
        } else {
            mIvServiceNode1.setVisibility(View.VISIBLE);
            mIvServiceNode2.setVisibility(View.GONE);
        }

        // 角标图片
        ImageView mIvTipPic = holder.getView(R.id.iv_tip_pic);
        // The label image loads only when label_img is non-empty, and is hidden otherwise.
        if (TextUtils.isEmpty(item.label_img)) {
            mIvTipPic.setVisibility(View.GONE);
        } else {
            mIvTipPic.setVisibility(View.VISIBLE);
            GlideManager.loadImg(item.label_img, mIvTipPic);
        }

        // 商家图片
        RoundedStrokeImageView mIvMerchant = holder.getView(R.id.iv_merchant);
        // Radius 6 with true as the last argument, the same as buildMerchantItem.
        GlideManager.loadRoundCornersImage(mContext, item.pic, mIvMerchant, 6, true);

        // 休息中
        TextView mTvResting = holder.getView(R.id.tv_resting);
        // Resting tag for status "2" or "3"; this row has no advert image to switch.
        if ("2".equals(item.status + "") || "3".equals(item.status + "")) {
            mTvResting.setVisibility(View.VISIBLE);
        } else {
            mTvResting.setVisibility(View.GONE);
        }

        // 优惠活动
        final FlowLayout flowActivities = holder.getView(R.id.flow_activities);
        // Unlike the other merchant rows, the activity tags are rebuilt synchronously during the
        // bind, so the visibility check that follows sees the final result.
        try {
            // 复用的item先清掉旧的活动标签
            flowActivities.removeAllViews();
            // A malformed activities string throws JSONException, which the catch handles by
            // hiding the tags.
            JSONArray activities = new JSONArray(item.activities);
            List<String> activityNames = new ArrayList<>();
            for (int i = 0; i < activities.length(); i++) {
                activityNames.add(activities.getString(i));
            }

            if (!activityNames.isEmpty()) {
                for (String activityName : activityNames) {
                    TextView tvActivity = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activities, flowActivities, false);
                    tvActivity.setText(activityName);
                    flowActivities.addView(tvActivity);
                }
                flowActivities.setVisibility(View.VISIBLE);
            } else {
                flowActivities.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            flowActivities.setVisibility(View.GONE);
        }

        // Overrides the cod and exchange result above: visible activity tags hide the tag row, and
        // otherwise the row is shown even if the cod and exchange tags were both hidden.
        if (flowActivities.getVisibility() == View.VISIBLE) {
            holder.getView(R.id.ll_tag_radius_text).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_tag_radius_text).setVisibility(View.VISIBLE);
        }

        // 商品列表
        RecyclerView mRecycler = holder.getView(R.id.recycler);
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Spacing uses the fraction 0.021333, narrower than the 0.026667 used by the style-2 and
        // product rows, and is added only once per recycled grid.
        if (mRecycler.getItemDecorationCount() == 0) {
            mRecycler.addItemDecoration(new CustomSpaceItemDecoration(ScreenUtil.getInstance(mContext).getPixelsWidthByPercent(0.021333), 0, 3));
        }
        // Built with style argument "2" and this item's products.
        SearchTakeoutListProductAdapter productAdapter = new SearchTakeoutListProductAdapter(mContext, "2");
        mRecycler.setAdapter(productAdapter);
        productAdapter.setNewData(item.getItems());
        // A null product returns early. Otherwise the advert is reported with this item's
        // _item_type, then the shop opens at the product's merchant id and "100", and the url is
        // logged with the tapped cell's position.
        productAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // 点击商品
            final TakeoutProduct product = productAdapter.getItem(position);
            if (product == null) {
                return;
            }

            reportAdvert(item.get_item_type());

            String url = UIHelper.openTakeoutShop(mContext, "外卖首页", product.getMerchant_id(), "", product.getId(), "100");
            setFDEffectPoints(url, product.get_FDCTM_(), view1.getX(), view1.getY());

        });
    }

    /**
     * 推广商家上报
     */
    public void reportAdvert(String _item_type) {
        // Posts only _item_type to the reportAdvert endpoint. All three callbacks are empty, so
        // callers go on to navigate whatever the result, and any exception thrown while starting
        // the request is printed and swallowed.
        try {
            HashMap<String, Object> param = new HashMap<>();
            param.put("_item_type", _item_type);
            NewHttpUtils.post(mContext, "apiv1/app.takeout/reportAdvert", param, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSuccess(BaseVO baseVO) {

                }

                @Override
                public void onError(String error) {

                }

                @Override
                public void onEmpty() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the move from refererUrl to the opened url together with the item's _FDCTM_ value and
     * the x and y of the tapped view, all taken from the caller.
     */
    public void setFDEffectPoints(String url, String _FDCTM_, float x, float y) {
        FDBuriedPointsManager.getInstance().effectPoint(refererUrl, url, _FDCTM_, x, y);
    }

    /**
     * Returns the page currently used as the source for effect points.
     */
    public String getRefererUrl() {
        return refererUrl;
    }

    /**
     * Replaces the source page; clicks after this call report the new value.
     */
    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }
}
