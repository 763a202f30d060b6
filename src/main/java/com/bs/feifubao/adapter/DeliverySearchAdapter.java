/*
 * Binds one search-result row per shop and highlights the search keyword in the shop name and in
 * the name of each listed good. convert fills the shop's text, rebuilds the activity tags inside a
 * wrapping layout, and gives each row a fresh horizontal inner adapter for its goods. That inner
 * adapter reads the outer keyWord because it is a non-static inner class. Clicks on the shop area
 * or the shop image go to the shop listener, and clicks on a good go to the goods listener along
 * with that good's index.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.entity.DeliverySearch;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.WarpLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DeliverySearchAdapter extends BaseQuickAdapter<DeliverySearch, BaseViewHolder> {
    /**
     * Holds only the goods adapter of the most recently bound row, because each convert call
     * replaces it.
     */
    private DeliverySearchGoodAdapter adapter;
    /**
     * Wrapped in a font tag wherever it appears in shop and good names; for example, keyword "tea"
     * turns "milk tea" into "milk <font color=...>tea</font>". String.replace wraps every
     * occurrence, not just the first.
     */
    private String keyWord = "";
    private OnClickToGoodsListener onClickToGoodsListener;
    private OnClickToShopListener onClickToShopListener;

    public DeliverySearchAdapter() {
        super(R.layout.item_delivery_search, new ArrayList<DeliverySearch>());
    }

    @Override
    protected void convert(BaseViewHolder mHelper, final DeliverySearch item) {
        mHelper.setText(R.id.tv_points, item.getPoints())
                .setText(R.id.tv_sell, "月售" + item.getReal_month_sale())
                .setText(R.id.tv_send, item.getWm_min_consume() + "起送")
                .setText(R.id.tv_distance, item.getDistance());
        // Newlines become br tags so they survive Html.fromHtml, which otherwise treats them as
        // ordinary whitespace.
        mHelper.setText(R.id.tv_shop_name, Html.fromHtml(item.getWm_name().replace(keyWord, "<font color='#FF7408'>" + keyWord + "</font>").replace("\n", "<br />")));
        WarpLinearLayout supports = mHelper.getView(R.id.ll_activitys);
        // Rows are recycled, so the previous shop's tags must be removed first, or the tags would
        // pile up on every rebind.
        supports.removeAllViews();
        if (item.getActivitys() != null && item.getActivitys().size() > 0) {
            for (int i = 0; i < item.getActivitys().size(); i++) {
                addTextView(supports, item.getActivitys().get(i));
            }
            supports.setVisibility(View.VISIBLE);
        } else {
            // A shop with no activities hides the tag strip so that it takes no space.
            supports.setVisibility(View.GONE);
        }
        GlideManager.loadRoundImg(item.getMerchant_image(), (ImageView) mHelper.getView(R.id.iv_shop), 2, R.mipmap.def_shallow);
        RecyclerView recyclerView = mHelper.getView(R.id.rv_goods);
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the goods of the shop it showed before.
        recyclerView.setAdapter(adapter = new DeliverySearchGoodAdapter());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter.setNewData(item.getGoods());
        // Each lambda captures this item, so a recycled row reports the shop it currently shows.
        // The listener is called directly, so setOnClickToShopListener must run before any click.
        mHelper.getView(R.id.ll_shop).setOnClickListener(v -> onClickToShopListener.onClick(v, item));
        mHelper.getView(R.id.iv_shop).setOnClickListener(v -> onClickToShopListener.onClick(v, item));
        // pos is the good's index within item's goods list, which lets the listener pick the good
        // out of item.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                onClickToGoodsListener.onClick(view, item, pos);
            }
        });
    }

    /**
     * 动态添加TextView
     *
     * @param container 容器
     * @param text      需要添加的文字
     */
    private void addTextView(WarpLinearLayout container, String text) {
        // Builds one outlined tag with text size 11, stroke width 2, corner radius dpToPx(2), a
        // left margin of dpToPx(8) to space tags apart, and padding of dpToPx(6) horizontally and
        // dpToPx(3) vertically.
        RadiusTextView radiusTextView = new RadiusTextView(mContext);
        radiusTextView.setText(text);
        radiusTextView.setTextColor(Color.parseColor("#ffff7408"));
        radiusTextView.setTextSize(11);
        radiusTextView.getDelegate().setStrokeColor(Color.parseColor("#ffff7408"));
        radiusTextView.getDelegate().setStrokeWidth(2);
        radiusTextView.getDelegate().setRadius(CommentUtils.dpToPx(2));
        radiusTextView.getDelegate().setTextColor(Color.parseColor("#ffff7408"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) CommentUtils.dpToPx(8), 0, 0, 0);
        radiusTextView.setLayoutParams(lp);
        radiusTextView.setPadding((int) CommentUtils.dpToPx(6), (int) CommentUtils.dpToPx(3), (int) CommentUtils.dpToPx(6), (int) CommentUtils.dpToPx(3));
        container.addView(radiusTextView);
    }

    /**
     * Takes effect only for rows bound after this call, so rows already on screen need a refresh
     * to pick it up.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    private class DeliverySearchGoodAdapter extends BaseQuickAdapter<DeliverySearch.Good, BaseViewHolder> {

        public DeliverySearchGoodAdapter() {
            super(R.layout.item_delivery_search_good, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder mHelper, DeliverySearch.Good item) {
            mHelper.setText(R.id.tv_price, item.getPrice());
            // Uses the same keyword wrapping as the shop name, but without the newline conversion.
            mHelper.setText(R.id.tv_good_name, Html.fromHtml(item.getGoods_name().replace(keyWord, "<font color='#FF7408'>" + keyWord + "</font>")));
            GlideManager.loadImg(item.getPicture(), (ImageView) mHelper.getView(R.id.iv_good_img), R.mipmap.def_shallow);
            // A signature of 0 hides the badge, and any other value shows it.
            mHelper.getView(R.id.iv_good_sign).setVisibility(item.getSignature() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setOnClickToGoodsListener(OnClickToGoodsListener onClickToGoodsListener) {
        this.onClickToGoodsListener = onClickToGoodsListener;
    }

    public void setOnClickToShopListener(OnClickToShopListener onClickToShopListener) {
        this.onClickToShopListener = onClickToShopListener;
    }

    /**
     * Receives the clicked view, the shop row's item, and the clicked good's index within that
     * shop's goods.
     */
    public interface OnClickToGoodsListener {
        void onClick(View view, DeliverySearch item, int pos);
    }

    public interface OnClickToShopListener {
        void onClick(View view, DeliverySearch item);
    }

}
