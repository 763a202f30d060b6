/*
 * Binds a mixed search-result list in which each AllSearch row's biz_type picks one of four blocks
 * in the same item layout: mall shop, takeout shop, group buy or taotao. Each bind first calls
 * showView to leave only that block visible. It then fills the shop header and attaches a fresh
 * inner adapter that lists the row's goods in a nested RecyclerView. The outer adapter's keyWord,
 * hide flags and mRefererUrl are shared by all the inner adapters. Set keyWord and the flags
 * before data is bound, because convert reads them at bind time; click handlers read mRefererUrl
 * only when tapped.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.MallGoodsSearchActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.taotao.TaotaoActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.AllSearchResp;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.FlowLayout;
import com.bs.feifubao.view.RecyclerviewAtViewPager2;
import com.bs.feifubao.view.WarpLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class AllSearchAdapter extends BaseQuickAdapter<AllSearchResp.AllSearch, BaseViewHolder> {
    /**
     * Search term wrapped in a font tag inside titles by every binder; also passed as the keyword
     * extra when opening mall search.
     */
    private String keyWord = "";

    private OnClickToShopListener onClickToShopListener;
    private OnClickToGoodsListener onClickToGoodsListener;
    /**
     * Goods adapter of the most recently bound takeout row; each foodShop call overwrites it.
     */
    private DeliverySearchGoodAdapter adapter;
    /**
     * When false, setGone shows the takeout type label; when true it hides it.
     */
    private boolean hideTakeoutIcon = false;
    private boolean hideGroupBuyIcon = false;
    /**
     * Referer passed to every effectPoint call. Handlers read the field when tapped, so
     * setRefererUrl also affects rows that are already bound.
     */
    private String mRefererUrl = FDCTMConst.AppSearchResultTabAll;

    public AllSearchAdapter() {
        super(R.layout.item_all_search, new ArrayList<>());
    }

    /**
     * Dispatches on biz_type. Any value other than the four listed binds nothing, so the recycled
     * row keeps whatever the previous bind left.
     */
    @Override
    protected void convert(BaseViewHolder helper, AllSearchResp.AllSearch item) {
        switch (item.biz_type) {
            case "shop":
                mallShop(helper, item);
                break;
            case "takeout":
                foodShop(helper, item);
                break;
            case "groupbuy":
                groupBuy(helper, item);
                break;
            case "taotao":
                taoTao(helper, item);
                break;
        }
    }

    /**
     * 只显示对应类型的区块
     *
     * @param index
     */
    private void showView(BaseViewHolder helper, int index) {
        // Rows are recycled across types, so the row-level listener set by mallShop is cleared
        // here; otherwise a takeout or taotao row could still open mall search.
        helper.itemView.setOnClickListener(null);
        helper.getView(R.id.ll_mall).setVisibility(View.GONE);
        helper.getView(R.id.ll_food_shop).setVisibility(View.GONE);
        helper.getView(R.id.rv_tao_tao).setVisibility(View.GONE);
        helper.getView(R.id.ll_group_buy).setVisibility(View.GONE);
        // Index mapping: 0 mall, 1 takeout, 2 taotao, 3 group buy. Any other index leaves all four
        // blocks hidden.
        if (index == 0) {
            helper.getView(R.id.ll_mall).setVisibility(View.VISIBLE);
        }
        if (index == 1) {
            helper.getView(R.id.ll_food_shop).setVisibility(View.VISIBLE);
        }
        if (index == 2) {
            helper.getView(R.id.rv_tao_tao).setVisibility(View.VISIBLE);
        }
        if (index == 3) {
            helper.getView(R.id.ll_group_buy).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 商城
     *
     * @param helper
     * @param item
     */
    private void mallShop(BaseViewHolder helper, AllSearchResp.AllSearch item) {
        showView(helper, 0);
        // The label text is only overwritten when present; otherwise the view keeps its layout
        // text or the text from a previous bind.
        if (item != null && !TextUtils.isEmpty(item.getLabel())) {
            helper.setText(R.id.tv_search_type_icon_mall, item.getLabel());
        }

        GlideManager.loadRoundImg(item.logo, (ImageView) helper.getView(R.id.iv_mall_head), 4f, R.drawable.default_img);
        helper.setText(R.id.tv_mall_name, item.title);
        RecyclerView rvMall = helper.getView(R.id.rv_mall);
        // A new inner adapter and layout manager are created on every bind rather than reused from
        // the recycled view.
        AllMallSearchGoodAdapter allMallSearchGoodAdapter = new AllMallSearchGoodAdapter();
        rvMall.setAdapter(allMallSearchGoodAdapter);
        // Shows the shop's goods in three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvMall.setLayoutManager(gridLayoutManager);
        allMallSearchGoodAdapter.setNewData(item.items);

        // The whole row opens mall search for the current keyWord, then reports the matching
        // router path with the row's _FDCTM_ and the tap coordinates of the clicked view.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MallGoodsSearchActivity.class);
                intent.putExtra("keyword", keyWord);
                mContext.startActivity(intent);

                String urlPath = FDRouter.SEARCH_RESULT_MALL + "?keyword=" + keyWord;
                FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, urlPath, item._FDCTM_, v.getX(), v.getY());
            }
        });
    }

    /**
     * 外卖
     *
     * @param helper
     * @param item
     */
    private void foodShop(BaseViewHolder helper, AllSearchResp.AllSearch item) {
        showView(helper, 1);
        if (item != null && !TextUtils.isEmpty(item.getLabel())) {
            helper.setText(R.id.tv_search_type_icon_takeout, item.getLabel());
        }
        // BaseViewHolder.setGone(id, visible) shows the view when visible is true, so the label is
        // shown only while hideTakeoutIcon is false.
        helper.setGone(R.id.tv_search_type_icon_takeout, !hideTakeoutIcon);
        helper.setText(R.id.tv_points, item.stars)
                .setText(R.id.tv_sell, item.year_sales)
                .setText(R.id.tv_send, item.min_consume);

        if (!TextUtils.isEmpty(item.distance)) {
            helper.setText(R.id.tv_distance, item.distance);
        }
        // Distance text is set only when non-empty, and the view is hidden in that case so a stale
        // distance from a recycled row is not seen.
        helper.setGone(R.id.tv_distance, !TextUtils.isEmpty(item.distance));

        // Highlights each occurrence of keyWord and turns newlines into br tags, since
        // Html.fromHtml ignores plain newlines. Example: keyWord "rice", title "Fried rice"
        // becomes "Fried <font color='#FF4725'>rice</font>".
        helper.setText(R.id.tv_shop_name, Html.fromHtml(item.title.replace(keyWord, "<font color='#FF4725'>" + keyWord + "</font>").replace("\n", "<br />")));
        WarpLinearLayout warpLinearLayout = helper.getView(R.id.ll_activitys);
        // Tags are rebuilt from scratch on every bind; without clearing, a recycled row would
        // accumulate tags from earlier shops.
        warpLinearLayout.removeAllViews();
        if (item.tags != null && item.tags.size() > 0) {
            for (int i = 0; i < item.tags.size(); i++) {
                addTextView(warpLinearLayout, item.tags.get(i));
            }
            warpLinearLayout.setVisibility(View.VISIBLE);
        } else {
            warpLinearLayout.setVisibility(View.GONE);
        }
        ImageView iv_shop_label = helper.getView(R.id.iv_shop_label);
        // The label image is hidden when label_img is empty, so a recycled row never shows another
        // shop's label.
        if (TextUtils.isEmpty(item.label_img)) {
            iv_shop_label.setVisibility(View.GONE);
        } else {
            iv_shop_label.setVisibility(View.VISIBLE);
            GlideManager.loadImg(item.label_img, iv_shop_label);
        }

        GlideManager.loadRoundImg(item.logo, (ImageView) helper.getView(R.id.iv_shop), 2, R.drawable.default_img);
        RecyclerviewAtViewPager2 recyclerview = helper.getView(R.id.rv_goods);
        adapter = new DeliverySearchGoodAdapter();
        recyclerview.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Goods scroll horizontally inside the row, using the RecyclerviewAtViewPager2 view type.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter.setNewData(item.items);

        // Tapping the shop block opens the takeout shop by its id. openTakeoutShop returns the
        // path that is then sent as the tracking target.
        helper.getView(R.id.ll_food_shop).setOnClickListener(v -> {
            String urlPath = UIHelper.openTakeoutShop(mContext, "外卖搜索结果页", "" + item.id, "", "", "");
            FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, urlPath, item._FDCTM_, v.getX(), v.getY());
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllSearchResp.GoodsItem goodsItem = (AllSearchResp.GoodsItem) adapter.getItem(position);
                // The goods id comes from the row's items list at the clicked position and is
                // passed in the fourth string argument; the _FDCTM_ reported comes from the
                // adapter's item at that same position.
                String urlPath = UIHelper.openTakeoutShop(mContext, "外卖搜索结果页", "" + item.id, "", "" + item.items.get(position).id, "");
                FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, urlPath, goodsItem._FDCTM_, view.getX(), view.getY());
            }
        });
    }

    /**
     * 淘淘
     *
     * @param helper
     * @param item
     */
    private void taoTao(BaseViewHolder helper, AllSearchResp.AllSearch item) {
        // Taotao rows have no shop header; the block is just the goods grid.
        showView(helper, 2);
        RecyclerView rvTaoTao = helper.getView(R.id.rv_tao_tao);
        TaoTaoSearchGoodAdapter taoTaoSearchGoodAdapter = new TaoTaoSearchGoodAdapter();
        rvTaoTao.setAdapter(taoTaoSearchGoodAdapter);
        // Shows goods in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvTaoTao.setLayoutManager(gridLayoutManager);

        taoTaoSearchGoodAdapter.setNewData(item.items);
        taoTaoSearchGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Binds taotao goods. An item with a negative id is drawn as a "more" tile instead of a goods
     * card.
     */
    private class TaoTaoSearchGoodAdapter extends BaseQuickAdapter<AllSearchResp.GoodsItem, BaseViewHolder> {
        public TaoTaoSearchGoodAdapter() {
            super(R.layout.item_tao_tao_search_good, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, AllSearchResp.GoodsItem item) {
            // The price is set for both tile kinds before branching.
            helper.setText(R.id.tv_tao_tao_price, item.price);
            // Negative id selects the "more" tile, which hides the card and opens the taotao list
            // screen.
            if (item.id < 0) {
                helper.getView(R.id.rl_tao_tao).setVisibility(View.GONE);
                helper.getView(R.id.ll_tao_tao_more).setVisibility(View.VISIBLE);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TaotaoActivity.class);
                        mContext.startActivity(intent);

                        String urlPath = FDRouter.FLEA_MARKET;
                        FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, urlPath, item._FDCTM_, v.getX(), v.getY());
                    }
                });
                // The tile keeps its layout image unless a pic URL is given; that URL loads with
                // the same drawable as fallback.
                if (!TextUtils.isEmpty(item.pic)) {
                    ImageView ivMore = helper.getView(R.id.iv_more);
                    GlideManager.loadImg(item.pic, ivMore, R.drawable.ic_search_all_tao_tao_more);
                }
            } else {
                helper.getView(R.id.rl_tao_tao).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_tao_tao_more).setVisibility(View.GONE);

                // A null or empty title becomes "" before the keyword highlight, so this binder
                // tolerates a missing title.
                helper.setText(R.id.tv_name, Html.fromHtml((TextUtils.isEmpty(item.title) ? "" : item.title).replace(keyWord, "<font color='#FF4725'>" + keyWord + "</font>")));
                GlideManager.loadImg(item.pic, (ImageView) helper.getView(R.id.iv_cover_image), R.drawable.default_img);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the goods detail with the id converted to a string, then reports
                        // the FLEA_MARKET_GOODS_DETAIL path with goodsId appended.
                        mContext.startActivity(TaotaoDetailActivity.actionToActivity(mContext, "淘淘搜索结果页", "" + item.id));

                        String urlPath = FDRouter.FLEA_MARKET_GOODS_DETAIL + "?goodsId=" + item.id;
                        FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, urlPath, item._FDCTM_, v.getX(), v.getY());
                    }
                });
                // Seller name and avatar are set only when user is present.
                if (item.user != null) {
                    helper.setText(R.id.tv_user_name, item.user.name);
                    GlideManager.loadRoundImg(item.user.avatar, (ImageView) helper.getView(R.id.iv_head), 20, R.drawable.default_head);
                }
            }
        }
    }

    /**
     * 拼团
     *
     * @param helper
     * @param item
     */
    private void groupBuy(BaseViewHolder helper, AllSearchResp.AllSearch item) {
        showView(helper, 3);
        if (item != null && !TextUtils.isEmpty(item.getLabel())) {
            helper.setText(R.id.tv_search_type_icon_group_buy, item.getLabel());
        }
        // Distance falls back to "" so an empty value clears text left by a recycled row.
        helper.setText(R.id.tv_group_buy_points, item.stars)
                .setText(R.id.tv_group_buy_sell, item.sales)
                .setText(R.id.tv_group_buy_distance, TextUtils.isEmpty(item.distance) ? "" : item.distance);

        helper.setText(R.id.tv_group_buy_name, Html.fromHtml(item.title.replace(keyWord, "<font color='#FF4725'>" + keyWord + "</font>").replace("\n", "<br />")));
        // Same setGone rule as the takeout label: shown while hideGroupBuyIcon is false.
        helper.setGone(R.id.tv_search_type_icon_group_buy, !hideGroupBuyIcon);
        // The view is a FlowLayout, so the FlowLayout overload of addGroupBuyTextView is chosen
        // below.
        FlowLayout warpLinearLayout = helper.getView(R.id.flow_group_buy_activities);
        warpLinearLayout.removeAllViews();
        if (item.tags != null && !item.tags.isEmpty()) {
            for (int i = 0; i < item.tags.size(); i++) {
                addGroupBuyTextView(warpLinearLayout, item.tags.get(i));
            }
            warpLinearLayout.setVisibility(View.VISIBLE);
        } else {
            warpLinearLayout.setVisibility(View.GONE);
        }
        // Category is shown only when non-empty, and hidden otherwise to clear a recycled value.
        if (!TextUtils.isEmpty(item.shop_category)) {
            helper.setText(R.id.tv_group_buy_category, item.shop_category);
            helper.setGone(R.id.tv_group_buy_category, true);
        } else {
            helper.setGone(R.id.tv_group_buy_category, false);
        }
        ImageView iv_group_buy_label = helper.getView(R.id.iv_group_buy_label);
        if (TextUtils.isEmpty(item.label_img)) {
            iv_group_buy_label.setVisibility(View.GONE);
        } else {
            iv_group_buy_label.setVisibility(View.VISIBLE);
            GlideManager.loadImg(item.label_img, iv_group_buy_label);
        }

        GlideManager.loadRoundImg(item.logo, (ImageView) helper.getView(R.id.iv_group_buy), 2, R.drawable.default_img);
        RecyclerviewAtViewPager2 recyclerview = helper.getView(R.id.rv_group_buy_goods);
        // A local adapter here, unlike foodShop, which stores its adapter in the field.
        GroupBuySearchGoodAdapter adapter = new GroupBuySearchGoodAdapter();
        recyclerview.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter.setNewData(item.items);

        // The shop block opens its scheme link only when link is non-empty. The same link is
        // reported as the tracking path, and a tap does nothing when there is no link.
        helper.getView(R.id.ll_group_buy).setOnClickListener(v -> {
            if (item != null && !TextUtils.isEmpty(item.link)) {
                UIHelper.openPageByScheme(mContext, item.link);
                FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, item.link, item._FDCTM_, v.getX(), v.getY());
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllSearchResp.GoodsItem goodsItem = (AllSearchResp.GoodsItem) adapter.getItem(position);
                // Each goods item opens its own link. Items without one ignore the tap and report
                // nothing.
                if (goodsItem != null && !TextUtils.isEmpty(goodsItem.link)) {
                    UIHelper.openPageByScheme(mContext, goodsItem.link);
                    FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, goodsItem.link, goodsItem._FDCTM_, view.getX(), view.getY());
                }
            }
        });
    }

    /**
     * Binds mall goods in the three-column grid, with out-of-stock dimming and a pre-sale badge.
     */
    private class AllMallSearchGoodAdapter extends BaseQuickAdapter<AllSearchResp.GoodsItem, BaseViewHolder> {
        public AllMallSearchGoodAdapter() {
            super(R.layout.item_all_mall_search_good, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, AllSearchResp.GoodsItem item) {
            helper.setText(R.id.tv_price, item.price);
            helper.setText(R.id.tv_good_name, Html.fromHtml(item.title.replace(keyWord, "<font color='#FF4725'>" + keyWord + "</font>")));
            GlideManager.loadImg(item.pic, (ImageView) helper.getView(R.id.iv_good_img), R.drawable.default_img);

            ImageView ivGoodSign = helper.getView(R.id.iv_good_sign);
            // The badge is hidden first so a recycled cell only shows it when this item has a
            // pre-sale label.
            ivGoodSign.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getPre_sale_label())) {
                GlideManager.loadImage(mContext, item.getPre_sale_label(), ivGoodSign, false);
                ivGoodSign.setVisibility(View.VISIBLE);
            }

            // stock_status 2 dims the cell to half opacity and shows the no-stock mark. Every
            // other value restores full opacity, which recycled cells need.
            if (item.stock_status == 2) {
                helper.itemView.setAlpha(0.5f);
                helper.getView(R.id.iv_no_stock).setVisibility(View.VISIBLE);
            } else {
                helper.itemView.setAlpha(1f);
                helper.getView(R.id.iv_no_stock).setVisibility(View.GONE);
            }

            LinearLayout llItem = helper.getView(R.id.ll_item);
            // The click is on the inner ll_item view, not itemView. The detail screen gets the id
            // as a string under KEY_ID, with addIntoCar false.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MallGoodsDetailActivity.class);
                    intent.putExtra("KEY_ID", item.id + "");
                    intent.putExtra("addIntoCar", false);
                    mContext.startActivity(intent);

                    // Example: id 42 gives MALL_GOODS_DETAIL + "?goods_id=42" as the tracking
                    // path.
                    StringBuilder urlPath = new StringBuilder(FDRouter.MALL_GOODS_DETAIL)
                            .append("?goods_id=" + item.id);
                    FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, urlPath.toString(), item._FDCTM_, v.getX(), v.getY());
                }
            });
        }
    }

    /**
     * 外卖
     */
    private class DeliverySearchGoodAdapter extends BaseQuickAdapter<AllSearchResp.GoodsItem, BaseViewHolder> {
        public DeliverySearchGoodAdapter() {
            super(R.layout.item_delivery_search_good, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, AllSearchResp.GoodsItem item) {
            helper.setText(R.id.tv_price, item.price);
            helper.setText(R.id.tv_good_name, Html.fromHtml(item.title.replace(keyWord, "<font color='#FF4725'>" + keyWord + "</font>")));
            GlideManager.loadImg(item.pic, (ImageView) helper.getView(R.id.iv_good_img), R.drawable.default_img);

            // A signature of 0 hides the sign icon; any other value shows it.
            helper.getView(R.id.iv_good_sign).setVisibility(item.signature == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Reuses the takeout goods layout for group-buy goods and differs only in which price it
     * shows.
     */
    private class GroupBuySearchGoodAdapter extends BaseQuickAdapter<AllSearchResp.GoodsItem, BaseViewHolder> {
        public GroupBuySearchGoodAdapter() {
            super(R.layout.item_delivery_search_good, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, AllSearchResp.GoodsItem item) {
            String str = item.promotion_price;
            // Prefers promotion_price and falls back to price when it is empty. Example: price
            // "100", promotion "80" shows "80"; promotion "" shows "100".
            helper.setText(R.id.tv_price, TextUtils.isEmpty(item.promotion_price) ? item.price : str);
            helper.setText(R.id.tv_good_name, Html.fromHtml(item.title.replace(keyWord, "<font color='#FF4725'>" + keyWord + "</font>")));
            GlideManager.loadImg(item.pic, (ImageView) helper.getView(R.id.iv_good_img), R.drawable.default_img);

            helper.getView(R.id.iv_good_sign).setVisibility(item.signature == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Callback shape taking the clicked view and a goods item; stored by setOnClickToShopListener.
     */
    public interface OnClickToShopListener {
        void onClick(View view, AllSearchResp.GoodsItem item);
    }

    /**
     * Like OnClickToShopListener but also carries a parent id; stored by
     * setOnClickToGoodsListener.
     */
    public interface OnClickToGoodsListener {
        void onClick(View view, AllSearchResp.GoodsItem item, int parentId);
    }

    /**
     * 外卖类型的标签
     *
     * @param warpLinearLayout
     * @param badge
     */
    private void addTextView(WarpLinearLayout warpLinearLayout, String badge) {
        // Builds one rounded, bordered tag view per badge, created new for every bind because
        // foodShop clears the container first.
        RadiusTextView tvTag = new RadiusTextView(mContext);

        tvTag.setText(badge);
        tvTag.setTextColor(Color.parseColor("#FF4725"));
        // TextView.setTextSize(float) uses sp units.
        tvTag.setTextSize(10);
        tvTag.setMaxLines(1);
        // Long badges stay on one line and are cut with an ellipsis at the end.
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
        tvTag.getDelegate().setStrokeColor(Color.parseColor("#4DFF4725"));//边框颜色
        tvTag.getDelegate().setStrokeWidth(1);//边框宽度
        tvTag.getDelegate().setRadius(CommentUtils.dpToPx(4));
        // Text color is set on both the view and the RadiusTextView delegate, so both carry the
        // same value.
        tvTag.getDelegate().setTextColor(Color.parseColor("#FF4725"));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.
                LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a left margin is set, which spaces tags from their left neighbour and from the
        // container edge.
        layoutParams.setMargins((int) CommentUtils.dpToPx(8), 0, 0, 0);
        tvTag.setLayoutParams(layoutParams);
        tvTag.setPadding((int) CommentUtils.dpToPx(8),
                (int) CommentUtils.dpToPx(3),
                (int) CommentUtils.dpToPx(8),
                (int) CommentUtils.dpToPx(3));
        warpLinearLayout.addView(tvTag);
    }

    /**
     * 拼团类型的标签
     *
     * @param warpLinearLayout
     * @param badge
     */
    private void addGroupBuyTextView(WarpLinearLayout warpLinearLayout, String badge) {
        // Builds a tag with the group-buy style, but for a WarpLinearLayout container.
        RadiusTextView tvTag = new RadiusTextView(mContext);

        tvTag.setText(badge);
        tvTag.setTextColor(Color.parseColor("#666666"));
        // Group-buy tags use 11 sp text, grey colors and tighter padding than takeout tags.
        tvTag.setTextSize(11);
        tvTag.setMaxLines(1);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
        tvTag.getDelegate().setStrokeColor(Color.parseColor("#CCCCCC"));//边框颜色
        tvTag.getDelegate().setStrokeWidth(1);//边框宽度
        tvTag.getDelegate().setRadius(CommentUtils.dpToPx(4));
        tvTag.getDelegate().setTextColor(Color.parseColor("#666666"));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.
                LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) CommentUtils.dpToPx(8), 0, 0, 0);
        tvTag.setLayoutParams(layoutParams);
        tvTag.setPadding((int) CommentUtils.dpToPx(4),
                (int) CommentUtils.dpToPx(2),
                (int) CommentUtils.dpToPx(4),
                (int) CommentUtils.dpToPx(2));
        warpLinearLayout.addView(tvTag);
    }

    /**
     * Builds the group-buy tag for a FlowLayout. No LayoutParams are set, so addView uses the
     * container's default params and no left margin is applied here.
     */
    private void addGroupBuyTextView(FlowLayout warpLinearLayout, String badge) {
        RadiusTextView tvTag = new RadiusTextView(mContext);

        tvTag.setText(badge);
        tvTag.setTextColor(Color.parseColor("#666666"));
        tvTag.setTextSize(11);
        tvTag.setMaxLines(1);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
        tvTag.getDelegate().setStrokeColor(Color.parseColor("#CCCCCC"));//边框颜色
        tvTag.getDelegate().setStrokeWidth(1);//边框宽度
        tvTag.getDelegate().setRadius(CommentUtils.dpToPx(4));
        tvTag.getDelegate().setTextColor(Color.parseColor("#666666"));

        tvTag.setPadding((int) CommentUtils.dpToPx(4),
                (int) CommentUtils.dpToPx(2),
                (int) CommentUtils.dpToPx(4),
                (int) CommentUtils.dpToPx(2));
        // Appends the tag to the end; groupBuy clears the container before calling this for each
        // tag in order.
        warpLinearLayout.addView(tvTag);
    }

    /**
     * Takes effect on the next bind of a group-buy row, since groupBuy reads the flag then.
     */
    public void setHideGroupBuyIcon(boolean hideGroupBuyIcon) {
        this.hideGroupBuyIcon = hideGroupBuyIcon;
    }

    /**
     * Takes effect on the next bind of a takeout row, since foodShop reads the flag then.
     */
    public void setHideTakeoutIcon(boolean hideTakeoutIcon) {
        this.hideTakeoutIcon = hideTakeoutIcon;
    }

    /**
     * Rows already on screen keep their old highlighting until they are bound again.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOnClickToGoodsListener(OnClickToGoodsListener onClickToGoodsListener) {
        this.onClickToGoodsListener = onClickToGoodsListener;
    }

    public void setOnClickToShopListener(OnClickToShopListener onClickToShopListener) {
        this.onClickToShopListener = onClickToShopListener;
    }

    /**
     * Affects later taps on any row, including rows already bound, because handlers read the field
     * at click time.
     */
    public void setRefererUrl(String mRefererUrl) {
        this.mRefererUrl = mRefererUrl;
    }

    public String getRefererUrl() {
        return mRefererUrl;
    }
}
