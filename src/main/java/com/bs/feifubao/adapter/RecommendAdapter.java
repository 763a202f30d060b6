/*
 * Binds recommended goods into item_bottom_recommend cards and forwards card and add-button taps
 * to listeners the caller sets. The from value given at construction decides what the describe
 * line shows for category-two goods. GOODS_DETAIL shows the sales count, and BUYER_CAR shows the
 * purchased count with the buy-often icon. Other goods show their plain description and hide that
 * icon.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.Recommend;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RecommendAdapter extends BaseQuickAdapter<Recommend, BaseViewHolder> {
    // 买家购物车
    public static final int BUYER_CAR = 0;
    // 商品详情
    public static final int GOODS_DETAIL = 1;

    private OnItemClickListener onItemClickListener;
    private AddClickListener addClickListener;

    /**
     * Expected to be BUYER_CAR or GOODS_DETAIL. With any other value, neither category-two branch
     * runs, so the buy-often icon and describe text keep whatever a recycled card last showed.
     */
    private int from;

    public RecommendAdapter(int from) {
        super(R.layout.item_bottom_recommend, new ArrayList<>());
        this.from = from;
    }

    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, Recommend recommend) {

        ImageView ivIcon = helper.getView(R.id.iv_cover_image);
        if (!TextUtils.isEmpty(recommend.getCover_image())) {
            // The cover loads with 6f passed as the corner argument. An empty URL clears the
            // drawable so the card shows no leftover picture.
            GlideManager.loadCommonTopCornersImage(ivIcon.getContext(), recommend.getCover_image(),
                    ivIcon, 6f, 0);
        } else {
            ivIcon.setImageDrawable(null);
        }
        Log.i(TAG, "convert: " + recommend.getCover_image());
        // Prices are shown as received with a ₱ prefix. For example, a discount_price of 12.5
        // becomes "₱12.5".
        helper.setText(R.id.tv_name, recommend.getGoods_name())
                .setText(R.id.tv_price, "₱" + recommend.getDiscount_price())
                .setText(R.id.tv_old_price, "₱" + recommend.getRetail_price());
        // The lambdas read the listener fields at tap time, not bind time. Set both listeners
        // through their setters before the list becomes tappable.
        helper.getView(R.id.iv_add).setOnClickListener(v -> addClickListener.onAddClick(v, recommend));
        ((TextView) helper.getView(R.id.tv_old_price)).getPaint().setFlags(Paint
                .STRIKE_THRU_TEXT_FLAG);
        // The old price above is struck through with setFlags, which replaces its paint flags
        // rather than adding to them. The self-sell badge then follows isSellBySelf on every bind.
        helper.getView(R.id.iv_is_sell_by_self).setVisibility(recommend.isSellBySelf() ? View
                .VISIBLE : View.GONE);
        if (recommend.isCategoryTwo()) {
            if (GOODS_DETAIL == from) {
                // 我们想显示销量
                helper.getView(R.id.iv_is_buy_often).setVisibility(View.GONE);
                helper.setText(R.id.tv_describe, "销量" + recommend.getTotal_sales());
            }else if (BUYER_CAR == from) {
                // 买家购物车，显示经常购买的图标和已购数量
                helper.getView(R.id.iv_is_buy_often).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_describe, "已购" + recommend.getNum());
            }
        } else {
            helper.getView(R.id.iv_is_buy_often).setVisibility(View.GONE);
            helper.setText(R.id.tv_describe, recommend.getGoods_desc());
        }
        helper.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, recommend));

        // In BaseViewHolder, setGone with true makes the view visible and false sets it GONE. The
        // pre-sale text therefore appears only when it is non-empty.
        if (!TextUtils.isEmpty(recommend.getPre_sale_format())) {
            helper.setText(R.id.tvPreSaleOut, recommend.getPre_sale_format());
            helper.setGone(R.id.tvPreSaleOut,true);
        } else {
            helper.setGone(R.id.tvPreSaleOut,false);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Recommend recommend);
    }

    public interface AddClickListener {
        void onAddClick(View view, Recommend recommend);
    }
}
