/*
 * Looks up the views of the layout_takeout_shop_top layout, whose root is a LinearLayout, and
 * holds 27 of them as public final fields. inflate creates the tree and passes it to bind; bind
 * can also be called on a tree that already exists. bind finds 26 views by id, one after another,
 * and stops at the first one that is missing, then throws an exception naming it. The remaining
 * field, shopTopLayout, is the root view itself and is taken by a cast. Once every view is found,
 * bind passes them all to the private constructor in a fixed positional order.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;
import com.bs.feifubao.view.FlowLayout;

public final class LayoutTakeoutShopTopBinding implements ViewBinding {
    /**
     * The root of the layout, returned by getRoot. It is the same object as shopTopLayout, because
     * bind assigns both from a cast of the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView dispatchTimeText;

    /**
     * FlowLayout here is the project's own class in com.bs.feifubao.view. The layout must declare
     * flow_activities with that type, or the assignment from findChildViewById fails with
     * ClassCastException.
     */
    @NonNull
    public final FlowLayout flowActivities;

    @NonNull
    public final ImageView ivBalanceExchangeButton;

    /**
     * The banner's type is a custom class, CustomRoundAngleImageView. As with flowActivities, the
     * view in the layout must be of that class for the typed lookup to succeed.
     */
    @NonNull
    public final CustomRoundAngleImageView ivBanner;

    @NonNull
    public final ImageView ivTopHead;

    @NonNull
    public final LinearLayout layoutBalanceExchange;

    @NonNull
    public final LinearLayout llDeliveryTag;

    @NonNull
    public final LinearLayout llMerchantTag;

    @NonNull
    public final RelativeLayout rlOpenGroupBuy;

    @NonNull
    public final RelativeLayout rlShopTopTop;

    /**
     * This field is not looked up by id. It is the root view cast to LinearLayout, so bind can
     * never report it as missing.
     */
    @NonNull
    public final LinearLayout shopTopLayout;

    @NonNull
    public final TextView shopTopMonthNum;

    @NonNull
    public final TextView shopTopNotice;

    @NonNull
    public final TextView shopTopPjNum;

    @NonNull
    public final TextView shopTopSelfDelivery;

    @NonNull
    public final TextView shopTopTimeNum;

    @NonNull
    public final LinearLayout shopTopYhLayout;

    @NonNull
    public final TextView shopTopYouhuiTv;

    @NonNull
    public final HorizontalScrollView slMerchantTag;

    @NonNull
    public final TextView tvBalanceExchangeButton;

    @NonNull
    public final TextView tvBalanceExchangeContent;

    @NonNull
    public final TextView tvBalanceExchangeMoney;

    @NonNull
    public final TextView tvBalanceExchangeText;

    @NonNull
    public final TextView tvDeliveryTag;

    @NonNull
    public final TextView tvOpenGroupBuy;

    @NonNull
    public final TextView tvShopName;

    /**
     * The constructor is private and only bind calls it, after all 26 lookups have returned
     * non-null. It takes 28 parameters by position, and about half of them are TextViews.
     * Reordering the arguments in bind would still compile but would put views in the wrong
     * fields.
     */
    private LayoutTakeoutShopTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull TextView dispatchTimeText, @NonNull FlowLayout flowActivities,
            @NonNull ImageView ivBalanceExchangeButton, @NonNull CustomRoundAngleImageView ivBanner,
            @NonNull ImageView ivTopHead, @NonNull LinearLayout layoutBalanceExchange,
            @NonNull LinearLayout llDeliveryTag, @NonNull LinearLayout llMerchantTag,
            @NonNull RelativeLayout rlOpenGroupBuy, @NonNull RelativeLayout rlShopTopTop,
            @NonNull LinearLayout shopTopLayout, @NonNull TextView shopTopMonthNum,
            @NonNull TextView shopTopNotice, @NonNull TextView shopTopPjNum,
            @NonNull TextView shopTopSelfDelivery, @NonNull TextView shopTopTimeNum,
            @NonNull LinearLayout shopTopYhLayout, @NonNull TextView shopTopYouhuiTv,
            @NonNull HorizontalScrollView slMerchantTag, @NonNull TextView tvBalanceExchangeButton,
            @NonNull TextView tvBalanceExchangeContent, @NonNull TextView tvBalanceExchangeMoney,
            @NonNull TextView tvBalanceExchangeText, @NonNull TextView tvDeliveryTag,
            @NonNull TextView tvOpenGroupBuy, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.dispatchTimeText = dispatchTimeText;
        this.flowActivities = flowActivities;
        this.ivBalanceExchangeButton = ivBalanceExchangeButton;
        this.ivBanner = ivBanner;
        this.ivTopHead = ivTopHead;
        this.layoutBalanceExchange = layoutBalanceExchange;
        this.llDeliveryTag = llDeliveryTag;
        this.llMerchantTag = llMerchantTag;
        this.rlOpenGroupBuy = rlOpenGroupBuy;
        this.rlShopTopTop = rlShopTopTop;
        this.shopTopLayout = shopTopLayout;
        this.shopTopMonthNum = shopTopMonthNum;
        this.shopTopNotice = shopTopNotice;
        this.shopTopPjNum = shopTopPjNum;
        this.shopTopSelfDelivery = shopTopSelfDelivery;
        this.shopTopTimeNum = shopTopTimeNum;
        this.shopTopYhLayout = shopTopYhLayout;
        this.shopTopYouhuiTv = shopTopYouhuiTv;
        this.slMerchantTag = slMerchantTag;
        this.tvBalanceExchangeButton = tvBalanceExchangeButton;
        this.tvBalanceExchangeContent = tvBalanceExchangeContent;
        this.tvBalanceExchangeMoney = tvBalanceExchangeMoney;
        this.tvBalanceExchangeText = tvBalanceExchangeText;
        this.tvDeliveryTag = tvDeliveryTag;
        this.tvOpenGroupBuy = tvOpenGroupBuy;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither given layout params from a container nor attached to
     * one; the caller adds getRoot() where it is needed.
     */
    @NonNull
    public static LayoutTakeoutShopTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTakeoutShopTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated LinearLayout and not
        // the parent, which is what bind needs. When attaching is requested, it is done with
        // addView.
        View root = inflater.inflate(R.layout.layout_takeout_shop_top, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTakeoutShopTopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Every break out of this block goes straight to the throw after it. The only way to leave
        // normally is the return at the end of the block.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.dispatch_time_text;
            TextView dispatchTimeText = ViewBindings.findChildViewById(rootView, id);
            if (dispatchTimeText == null) {
                break missingId;
            }

            id = R.id.flow_activities;
            FlowLayout flowActivities = ViewBindings.findChildViewById(rootView, id);
            if (flowActivities == null) {
                break missingId;
            }

            id = R.id.iv_balance_exchange_button;
            ImageView ivBalanceExchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBalanceExchangeButton == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            CustomRoundAngleImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_top_head;
            ImageView ivTopHead = ViewBindings.findChildViewById(rootView, id);
            if (ivTopHead == null) {
                break missingId;
            }

            id = R.id.layout_balance_exchange;
            LinearLayout layoutBalanceExchange = ViewBindings.findChildViewById(rootView, id);
            if (layoutBalanceExchange == null) {
                break missingId;
            }

            id = R.id.ll_delivery_tag;
            LinearLayout llDeliveryTag = ViewBindings.findChildViewById(rootView, id);
            if (llDeliveryTag == null) {
                break missingId;
            }

            id = R.id.ll_merchant_tag;
            LinearLayout llMerchantTag = ViewBindings.findChildViewById(rootView, id);
            if (llMerchantTag == null) {
                break missingId;
            }

            id = R.id.rl_open_group_buy;
            RelativeLayout rlOpenGroupBuy = ViewBindings.findChildViewById(rootView, id);
            if (rlOpenGroupBuy == null) {
                break missingId;
            }

            id = R.id.rl_shop_top_top;
            RelativeLayout rlShopTopTop = ViewBindings.findChildViewById(rootView, id);
            if (rlShopTopTop == null) {
                break missingId;
            }

            // findChildViewById searches only the descendants of rootView and never the view
            // itself, so the root is taken by a cast instead of by a lookup. A root that is not a
            // LinearLayout fails here with ClassCastException.
            LinearLayout shopTopLayout = (LinearLayout) rootView;

            // The lookups carry on in declaration order. If shop_top_month_num and tv_shop_name
            // were both missing, the exception would name shop_top_month_num, because the search
            // stops at the first null.
            id = R.id.shop_top_month_num;
            TextView shopTopMonthNum = ViewBindings.findChildViewById(rootView, id);
            if (shopTopMonthNum == null) {
                break missingId;
            }

            id = R.id.shop_top_notice;
            TextView shopTopNotice = ViewBindings.findChildViewById(rootView, id);
            if (shopTopNotice == null) {
                break missingId;
            }

            id = R.id.shop_top_pj_num;
            TextView shopTopPjNum = ViewBindings.findChildViewById(rootView, id);
            if (shopTopPjNum == null) {
                break missingId;
            }

            id = R.id.shop_top_self_delivery;
            TextView shopTopSelfDelivery = ViewBindings.findChildViewById(rootView, id);
            if (shopTopSelfDelivery == null) {
                break missingId;
            }

            id = R.id.shop_top_time_num;
            TextView shopTopTimeNum = ViewBindings.findChildViewById(rootView, id);
            if (shopTopTimeNum == null) {
                break missingId;
            }

            id = R.id.shop_top_yh_layout;
            LinearLayout shopTopYhLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopTopYhLayout == null) {
                break missingId;
            }

            id = R.id.shop_top_youhui_tv;
            TextView shopTopYouhuiTv = ViewBindings.findChildViewById(rootView, id);
            if (shopTopYouhuiTv == null) {
                break missingId;
            }

            id = R.id.sl_merchant_tag;
            HorizontalScrollView slMerchantTag = ViewBindings.findChildViewById(rootView, id);
            if (slMerchantTag == null) {
                break missingId;
            }

            id = R.id.tv_balance_exchange_button;
            TextView tvBalanceExchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceExchangeButton == null) {
                break missingId;
            }

            id = R.id.tv_balance_exchange_content;
            TextView tvBalanceExchangeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceExchangeContent == null) {
                break missingId;
            }

            id = R.id.tv_balance_exchange_money;
            TextView tvBalanceExchangeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceExchangeMoney == null) {
                break missingId;
            }

            id = R.id.tv_balance_exchange_text;
            TextView tvBalanceExchangeText = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceExchangeText == null) {
                break missingId;
            }

            id = R.id.tv_delivery_tag;
            TextView tvDeliveryTag = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTag == null) {
                break missingId;
            }

            id = R.id.tv_open_group_buy;
            TextView tvOpenGroupBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenGroupBuy == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // rootView is cast a second time here, for the root field. The result is the same
            // object already passed in as shopTopLayout.
            return new LayoutTakeoutShopTopBinding((LinearLayout) rootView, arrow, dispatchTimeText,
                    flowActivities, ivBalanceExchangeButton, ivBanner, ivTopHead,
                    layoutBalanceExchange, llDeliveryTag, llMerchantTag, rlOpenGroupBuy,
                    rlShopTopTop, shopTopLayout, shopTopMonthNum, shopTopNotice, shopTopPjNum,
                    shopTopSelfDelivery, shopTopTimeNum, shopTopYhLayout, shopTopYouhuiTv,
                    slMerchantTag, tvBalanceExchangeButton, tvBalanceExchangeContent,
                    tvBalanceExchangeMoney, tvBalanceExchangeText, tvDeliveryTag, tvOpenGroupBuy,
                    tvShopName);
        }
        // getResourceName turns the saved int id into its full resource name, so the
        // NullPointerException message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
