/*
 * Binds takeout search results, each shown as a shop card. A card holds rating, sales, minimum
 * order, optional distance, tag chips, a brand label image, the shop logo and a horizontal row of
 * matching goods from a nested adapter. keyWord is highlighted in both the shop and goods titles
 * by wrapping each occurrence in an HTML font tag before Html.fromHtml. A card click opens the
 * shop through UIHelper. A goods click opens the shop with that good's id. Both clicks record a
 * tracking point that uses mRefererUrl as the referer and UIHelper's returned value as the target.
 * keyWord, hideTakeoutIcon and the referer are all read at bind or click time.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.AllSearchResp;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.RecyclerviewAtViewPager2;
import com.bs.feifubao.view.WarpLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 类描述：外卖搜索列表适配器
 */
public class TakeoutSearchAdapter extends BaseQuickAdapter<AllSearchResp.AllSearch, BaseViewHolder> {

    /**
     * Replaced with a fresh goods adapter on every bind, so it holds only the most recently bound
     * card's adapter.
     */
    private DeliverySearchGoodAdapter adapter;
    private String keyWord = "";
    private boolean hideTakeoutIcon = false;

    public TakeoutSearchAdapter() {
        super(R.layout.item_all_search, new ArrayList<>());
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSearchResp.AllSearch item) {
        // Every item takes the food-shop layout.
        foodShop(helper, item);
    }

    /**
     * Hides all three sections, then shows index 0 mall, 1 food shop or 2 rv_tao_tao. Any other
     * index leaves all three hidden.
     */
    private void showView(BaseViewHolder helper, int i) {
        helper.getView(R.id.ll_mall).setVisibility(View.GONE);
        helper.getView(R.id.ll_food_shop).setVisibility(View.GONE);
        helper.getView(R.id.rv_tao_tao).setVisibility(View.GONE);
        if (i == 0) {
            helper.getView(R.id.ll_mall).setVisibility(View.VISIBLE);
        }
        if (i == 1) {
            helper.getView(R.id.ll_food_shop).setVisibility(View.VISIBLE);
        }
        if (i == 2) {
            helper.getView(R.id.rv_tao_tao).setVisibility(View.VISIBLE);

        }
    }

    /**
     * 美食店铺
     */
    private void foodShop(BaseViewHolder helper, AllSearchResp.AllSearch item) {
        showView(helper, 1);
        helper.setVisible(R.id.tv_search_type_icon_takeout, !hideTakeoutIcon);
        helper.setText(R.id.tv_points, item.stars)
                .setText(R.id.tv_sell, item.year_sales)
                .setText(R.id.tv_send, item.min_consume);

        //距离
        if (!TextUtils.isEmpty(item.distance)) {
            helper.setText(R.id.tv_distance, item.distance);
        }
        // Text is written only when present, and visibility follows the same check so a reused row
        // hides its old distance.
        helper.setVisible(R.id.tv_distance, !TextUtils.isEmpty(item.distance));

        //店名
        helper.setText(R.id.tv_shop_name, Html.fromHtml(item.title
                .replace(keyWord, "<font color='#FF4725'>" + keyWord + "</font>")
                .replace("\n", "<br />")));

        //标签
        WarpLinearLayout ll_activitys = helper.getView(R.id.ll_activitys);
        // Cleared first because the holder is reused and chips would otherwise pile up.
        ll_activitys.removeAllViews();
        if (item.tags != null && item.tags.size() > 0) {
            for (int i = 0; i < item.tags.size(); i++) {
                String tag = item.tags.get(i);
                // Blank tags are skipped, so a list of only empty strings still leaves the
                // container visible but empty.
                if (!TextUtils.isEmpty(tag)) {
                    addTextView(ll_activitys, tag);
                }
            }
            ll_activitys.setVisibility(View.VISIBLE);
        } else {
            ll_activitys.setVisibility(View.GONE);
        }

        //品牌标签
        ImageView ivShopLogo = helper.getView(R.id.iv_shop_label);
        if (TextUtils.isEmpty(item.label_img)) {
            ivShopLogo.setVisibility(View.GONE);
        } else {
            ivShopLogo.setVisibility(View.VISIBLE);
            GlideManager.loadImg(item.label_img, ivShopLogo);
        }

        //店铺logo
        ImageView ivShop = helper.getView(R.id.iv_shop);
        // Corner value 2, with the default image as placeholder.
        GlideManager.loadRoundImg(item.logo, ivShop, 2, R.drawable.default_img);

        //商品列表
        RecyclerviewAtViewPager2 rv_goods = helper.getView(R.id.rv_goods);
        // A new adapter and horizontal layout manager are created on each bind so each card lists
        // only its own goods.
        rv_goods.setAdapter(adapter = new DeliverySearchGoodAdapter());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_goods.setLayoutManager(manager);
        adapter.setNewData(item.items);

        helper.getView(R.id.ll_food_shop).setOnClickListener(v -> {
            // Only the shop id is passed, with empty strings for the other arguments.
            String url = UIHelper.openTakeoutShop(mContext, "外卖搜索结果页", "" + item.id, "", "", "");
            FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, url, item._FDCTM_, v.getX(), v.getY());
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes item.items, which is the same list handed to setNewData above.
                String url = UIHelper.openTakeoutShop(mContext, "外卖搜索结果页", "" + item.id, "", "" + item.items.get(position).id, "");
                FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, url, item._FDCTM_, view.getX(), view.getY());
            }
        });
    }

    /**
     * Builds one red outlined chip with single-line, end-ellipsized text at 10sp and a 4dp corner
     * radius. It has an 8dp left margin and 8dp by 3dp padding. Newlines are stripped so the chip
     * stays on one line.
     */
    private void addTextView(WarpLinearLayout warpLinearLayout, String tag) {
        RadiusTextView textView = new RadiusTextView(mContext);
        textView.setText(tag.replace("\n", ""));
        textView.setTextColor(Color.parseColor("#FF4725"));
        textView.setTextSize(10);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        // Same red as the text with alpha 0x4D, about 30% opacity.
        textView.getDelegate().setStrokeColor(Color.parseColor("#4DFF4725"));
        textView.getDelegate().setStrokeWidth(1);
        textView.getDelegate().setRadius(CommentUtils.dpToPx(4));
        textView.getDelegate().setTextColor(Color.parseColor("#FF4725"));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) CommentUtils.dpToPx(8), 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(3),
                (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(3));
        warpLinearLayout.addView(textView);
    }

    /**
     * An inner class rather than static, so it reads the outer keyWord each time a goods row
     * binds.
     */
    private class DeliverySearchGoodAdapter extends BaseQuickAdapter<AllSearchResp.GoodsItem, BaseViewHolder> {

        public DeliverySearchGoodAdapter() {
            super(R.layout.item_delivery_search_good, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, AllSearchResp.GoodsItem item) {
            helper.setText(R.id.tv_price, item.price);
            helper.setText(R.id.tv_good_name, Html.fromHtml(item.title.replace(keyWord, "<font color='#FF4725'>" + keyWord + "</font>")));
            GlideManager.loadImg(item.pic, helper.getView(R.id.iv_good_img), R.drawable.default_img);
            // A signature of 0 hides the badge and any other value shows it.
            helper.getView(R.id.iv_good_sign).setVisibility(item.signature == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sent as the referer in both click tracking points.
     */
    private String mRefererUrl = FDCTMConst.AppSearchResultTabTakeout;

    public String getRefererUrl() {
        return mRefererUrl;
    }

    public void setHideTakeoutIcon(boolean hideTakeoutIcon) {
        this.hideTakeoutIcon = hideTakeoutIcon;
    }

    /**
     * Read when a click happens, so a change applies to later clicks without rebinding.
     */
    public void setRefererUrl(String refererUrl) {
        mRefererUrl = refererUrl;
    }
}
