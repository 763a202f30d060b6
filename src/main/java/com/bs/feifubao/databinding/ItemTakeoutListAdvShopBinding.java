/*
 * Wraps one inflated item_takeout_list_adv_shop view tree and holds a typed reference to each of
 * its 45 named child views, so callers read fields instead of calling findViewById. Either inflate
 * method turns the layout resource into a view tree and hands it to bind. bind looks up every
 * required id in a fixed order and calls the private constructor only after all of them are found.
 * bind is also the entry point when a view tree from this layout already exists. Once built, the
 * object keeps no state but these final references, and getRoot returns the FrameLayout that
 * contains them all.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.FlowLayout;
import com.bs.feifubao.view.RoundedStrokeImageView;

/**
 * Instances never change after construction: every reference is final and set once in the private
 * constructor. Only bind calls that constructor, after all lookups succeed, so no field is ever
 * null.
 */
public final class ItemTakeoutListAdvShopBinding implements ViewBinding {

    /**
     * Private; callers reach it only through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    private final FrameLayout rootView;

    public final ConstraintLayout clGoodsInfo;

    /**
     * Typed as the app's own FlowLayout, so the view with id flow_activities must be that class or
     * a subclass, or bind throws ClassCastException.
     */
    public final FlowLayout flowActivities;

    public final ImageView foodItemTopImg;

    public final ImageView ivCollect;

    public final ImageView ivMenu;

    /**
     * Uses the RoundedStrokeImageView class rather than a plain ImageView; the layout's
     * iv_merchant view must match that type for bind to succeed.
     */
    public final RoundedStrokeImageView ivMerchant;

    public final ImageView ivRest;

    public final ImageView ivTagMerchantDelivery;

    public final ImageView ivTagPlatformDelivery;

    public final ImageView ivTipPic;

    public final LinearLayout llCollect;

    public final LinearLayout llCollectRevoke;

    public final LinearLayout llContent;

    public final LinearLayout llExchangeMoney;

    public final LinearLayout llMenu;

    public final LinearLayout llMerchant;

    public final LinearLayout llRevokeCollect;

    public final LinearLayout llRevokeUnlike;

    public final LinearLayout llScore;

    /**
     * Declared as ConstraintLayout, not LinearLayout like the other ll fields, so code that needs
     * LinearLayout methods on it will not compile.
     */
    public final ConstraintLayout llStartingPrice;

    public final LinearLayout llTagRadiusText;

    public final LinearLayout llUnlike;

    public final LinearLayout llUnlikeRevoke;

    /**
     * A RelativeLayout container, not a TextView; treat it as a ViewGroup when changing its
     * content.
     */
    public final RelativeLayout noTv;

    public final TextView readyFoodMinuteText;

    /**
     * Only the RecyclerView reference is held here; its adapter and layout manager are not set by
     * this class, so the caller must set them before any rows appear.
     */
    public final RecyclerView recycler;

    public final TextView tagMerchantDelivery;

    public final TextView tagPlatformDelivery;

    public final TextView tvCancelMenu;

    /**
     * RadiusTextView comes from the imported radius view library; like the other custom types, the
     * layout's tv_cod view must be that class or bind throws ClassCastException.
     */
    public final RadiusTextView tvCod;

    public final TextView tvCollect;

    public final TextView tvDeliveryFee;

    public final TextView tvDistance;

    public final RadiusTextView tvExchange;

    public final TextView tvExchangeMoney;

    public final TextView tvIsCod;

    public final TextView tvMerchantName;

    public final TextView tvMonthSale;

    public final TextView tvResting;

    public final TextView tvRevokeCollectTip;

    public final TextView tvRevokeUnlikeTip;

    public final TextView tvScore;

    public final TextView tvSignatureGoods;

    public final TextView tvStartingPrice;

    public final TextView tvUnlike;

    private ItemTakeoutListAdvShopBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clGoodsInfo, @NonNull FlowLayout flowActivities,
            @NonNull ImageView foodItemTopImg, @NonNull ImageView ivCollect,
            @NonNull ImageView ivMenu, @NonNull RoundedStrokeImageView ivMerchant,
            @NonNull ImageView ivRest, @NonNull ImageView ivTagMerchantDelivery,
            @NonNull ImageView ivTagPlatformDelivery, @NonNull ImageView ivTipPic,
            @NonNull LinearLayout llCollect, @NonNull LinearLayout llCollectRevoke,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llExchangeMoney,
            @NonNull LinearLayout llMenu, @NonNull LinearLayout llMerchant,
            @NonNull LinearLayout llRevokeCollect, @NonNull LinearLayout llRevokeUnlike,
            @NonNull LinearLayout llScore, @NonNull ConstraintLayout llStartingPrice,
            @NonNull LinearLayout llTagRadiusText, @NonNull LinearLayout llUnlike,
            @NonNull LinearLayout llUnlikeRevoke, @NonNull RelativeLayout noTv,
            @NonNull TextView readyFoodMinuteText, @NonNull RecyclerView recycler,
            @NonNull TextView tagMerchantDelivery, @NonNull TextView tagPlatformDelivery,
            @NonNull TextView tvCancelMenu, @NonNull RadiusTextView tvCod,
            @NonNull TextView tvCollect, @NonNull TextView tvDeliveryFee,
            @NonNull TextView tvDistance, @NonNull RadiusTextView tvExchange,
            @NonNull TextView tvExchangeMoney, @NonNull TextView tvIsCod,
            @NonNull TextView tvMerchantName, @NonNull TextView tvMonthSale,
            @NonNull TextView tvResting, @NonNull TextView tvRevokeCollectTip,
            @NonNull TextView tvRevokeUnlikeTip, @NonNull TextView tvScore,
            @NonNull TextView tvSignatureGoods, @NonNull TextView tvStartingPrice,
            @NonNull TextView tvUnlike) {
        // Plain one-to-one assignments; no view is read or modified, so creating a binding has no
        // visible effect on the view tree.
        this.rootView = rootView;
        this.clGoodsInfo = clGoodsInfo;
        this.flowActivities = flowActivities;
        this.foodItemTopImg = foodItemTopImg;
        this.ivCollect = ivCollect;
        this.ivMenu = ivMenu;
        this.ivMerchant = ivMerchant;
        this.ivRest = ivRest;
        this.ivTagMerchantDelivery = ivTagMerchantDelivery;
        this.ivTagPlatformDelivery = ivTagPlatformDelivery;
        this.ivTipPic = ivTipPic;
        this.llCollect = llCollect;
        this.llCollectRevoke = llCollectRevoke;
        this.llContent = llContent;
        this.llExchangeMoney = llExchangeMoney;
        this.llMenu = llMenu;
        this.llMerchant = llMerchant;
        this.llRevokeCollect = llRevokeCollect;
        this.llRevokeUnlike = llRevokeUnlike;
        this.llScore = llScore;
        this.llStartingPrice = llStartingPrice;
        this.llTagRadiusText = llTagRadiusText;
        this.llUnlike = llUnlike;
        this.llUnlikeRevoke = llUnlikeRevoke;
        this.noTv = noTv;
        this.readyFoodMinuteText = readyFoodMinuteText;
        this.recycler = recycler;
        this.tagMerchantDelivery = tagMerchantDelivery;
        this.tagPlatformDelivery = tagPlatformDelivery;
        this.tvCancelMenu = tvCancelMenu;
        this.tvCod = tvCod;
        this.tvCollect = tvCollect;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvDistance = tvDistance;
        this.tvExchange = tvExchange;
        this.tvExchangeMoney = tvExchangeMoney;
        this.tvIsCod = tvIsCod;
        this.tvMerchantName = tvMerchantName;
        this.tvMonthSale = tvMonthSale;
        this.tvResting = tvResting;
        this.tvRevokeCollectTip = tvRevokeCollectTip;
        this.tvRevokeUnlikeTip = tvRevokeUnlikeTip;
        this.tvScore = tvScore;
        this.tvSignatureGoods = tvSignatureGoods;
        this.tvStartingPrice = tvStartingPrice;
        this.tvUnlike = tvUnlike;
    }

    /**
     * Returns the same FrameLayout that bind received; the covariant return type lets callers use
     * FrameLayout methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the XML root
     * and builds no layout params for it; the container that later receives the view must supply
     * them.
     */
    @NonNull
    public static ItemTakeoutListAdvShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because it is
     * dereferenced to add the view. When parent is given, it is still passed to LayoutInflater so
     * that the root gets layout params built from the XML layout_ attributes.
     */
    @NonNull
    public static ItemTakeoutListAdvShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated layout root itself, not the
        // parent. That root is what bind later casts to FrameLayout.
        View root = inflater.inflate(R.layout.item_takeout_list_adv_shop, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws, the view stays inside
            // parent even though no binding is returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, not only one from inflate. rootView must be
     * the layout's FrameLayout root: the lookups search under it, and the final cast throws
     * ClassCastException for any other root class.
     */
    @NonNull
    public static ItemTakeoutListAdvShopBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labelled block gives every failure one exit. Each check breaks out of it and skips
        // the return, falling through to the throw below with id still holding the id that failed.
        missingId: {
            // id is set before each lookup, never after it, so at a break it names exactly the
            // view that was not found.
            id = R.id.cl_goods_info;
            // findChildViewById is generic, so its result is cast to the declared type here. A
            // view with the right id but the wrong class throws ClassCastException at this point,
            // not the NullPointerException at the end.
            ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsInfo == null) {
                break missingId;
            }

            // FlowLayout is the app's own class; a layout that puts a different ViewGroup under
            // flow_activities fails here with a class mismatch rather than a missing view.
            id = R.id.flow_activities;
            FlowLayout flowActivities = ViewBindings.findChildViewById(rootView, id);
            if (flowActivities == null) {
                break missingId;
            }

            id = R.id.food_item_top_img;
            ImageView foodItemTopImg = ViewBindings.findChildViewById(rootView, id);
            if (foodItemTopImg == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_merchant;
            RoundedStrokeImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
            if (ivMerchant == null) {
                break missingId;
            }

            id = R.id.iv_rest;
            ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
            if (ivRest == null) {
                break missingId;
            }

            id = R.id.iv_tag_merchant_delivery;
            ImageView ivTagMerchantDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ivTagMerchantDelivery == null) {
                break missingId;
            }

            id = R.id.iv_tag_platform_delivery;
            ImageView ivTagPlatformDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ivTagPlatformDelivery == null) {
                break missingId;
            }

            id = R.id.iv_tip_pic;
            ImageView ivTipPic = ViewBindings.findChildViewById(rootView, id);
            if (ivTipPic == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_collect_revoke;
            LinearLayout llCollectRevoke = ViewBindings.findChildViewById(rootView, id);
            if (llCollectRevoke == null) {
                break missingId;
            }

            // Checks run in this fixed sequence, so when several views are absent only the first
            // one in the sequence is reported. For example, if ll_content and tv_unlike are both
            // missing, the message names ll_content.
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_exchange_money;
            LinearLayout llExchangeMoney = ViewBindings.findChildViewById(rootView, id);
            if (llExchangeMoney == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_merchant;
            LinearLayout llMerchant = ViewBindings.findChildViewById(rootView, id);
            if (llMerchant == null) {
                break missingId;
            }

            id = R.id.ll_revoke_collect;
            LinearLayout llRevokeCollect = ViewBindings.findChildViewById(rootView, id);
            if (llRevokeCollect == null) {
                break missingId;
            }

            id = R.id.ll_revoke_unlike;
            LinearLayout llRevokeUnlike = ViewBindings.findChildViewById(rootView, id);
            if (llRevokeUnlike == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
            if (llScore == null) {
                break missingId;
            }

            // Looked up as ConstraintLayout to match its field, even though the other ll ids in
            // this block are LinearLayout.
            id = R.id.ll_starting_price;
            ConstraintLayout llStartingPrice = ViewBindings.findChildViewById(rootView, id);
            if (llStartingPrice == null) {
                break missingId;
            }

            id = R.id.ll_tag_radius_text;
            LinearLayout llTagRadiusText = ViewBindings.findChildViewById(rootView, id);
            if (llTagRadiusText == null) {
                break missingId;
            }

            id = R.id.ll_unlike;
            LinearLayout llUnlike = ViewBindings.findChildViewById(rootView, id);
            if (llUnlike == null) {
                break missingId;
            }

            id = R.id.ll_unlike_revoke;
            LinearLayout llUnlikeRevoke = ViewBindings.findChildViewById(rootView, id);
            if (llUnlikeRevoke == null) {
                break missingId;
            }

            // Looked up as RelativeLayout, matching the field's declared type.
            id = R.id.no_tv;
            RelativeLayout noTv = ViewBindings.findChildViewById(rootView, id);
            if (noTv == null) {
                break missingId;
            }

            id = R.id.ready_food_minute_text;
            TextView readyFoodMinuteText = ViewBindings.findChildViewById(rootView, id);
            if (readyFoodMinuteText == null) {
                break missingId;
            }

            // Only the RecyclerView itself is found here; the rows it will show are not bound by
            // this class.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tag_merchant_delivery;
            TextView tagMerchantDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tagMerchantDelivery == null) {
                break missingId;
            }

            id = R.id.tag_platform_delivery;
            TextView tagPlatformDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tagPlatformDelivery == null) {
                break missingId;
            }

            id = R.id.tv_cancel_menu;
            TextView tvCancelMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelMenu == null) {
                break missingId;
            }

            // Same type rule as the other custom views: tv_cod must be a RadiusTextView in the
            // layout.
            id = R.id.tv_cod;
            RadiusTextView tvCod = ViewBindings.findChildViewById(rootView, id);
            if (tvCod == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_delivery_fee;
            TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryFee == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            // tv_exchange is the second RadiusTextView lookup; both must keep that class in the
            // layout for bind to succeed.
            id = R.id.tv_exchange;
            RadiusTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_exchange_money;
            TextView tvExchangeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeMoney == null) {
                break missingId;
            }

            id = R.id.tv_is_cod;
            TextView tvIsCod = ViewBindings.findChildViewById(rootView, id);
            if (tvIsCod == null) {
                break missingId;
            }

            id = R.id.tv_merchant_name;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = R.id.tv_month_sale;
            TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthSale == null) {
                break missingId;
            }

            id = R.id.tv_resting;
            TextView tvResting = ViewBindings.findChildViewById(rootView, id);
            if (tvResting == null) {
                break missingId;
            }

            id = R.id.tv_revoke_collect_tip;
            TextView tvRevokeCollectTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRevokeCollectTip == null) {
                break missingId;
            }

            id = R.id.tv_revoke_unlike_tip;
            TextView tvRevokeUnlikeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRevokeUnlikeTip == null) {
                break missingId;
            }

            // Trace: if only tv_score is absent, every lookup before it succeeds, id becomes
            // R.id.tv_score, the lookup returns null, and the break jumps to the message code. The
            // message then reads Missing required view with ID: followed by the package-qualified
            // name ending in id/tv_score.
            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_signature_goods;
            TextView tvSignatureGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvSignatureGoods == null) {
                break missingId;
            }

            id = R.id.tv_starting_price;
            TextView tvStartingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStartingPrice == null) {
                break missingId;
            }

            // Last check; reaching the return below means all 45 views were found.
            id = R.id.tv_unlike;
            TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlike == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after every child was found, so a missing child is
            // reported before a wrong root class would be. Arguments must follow the constructor's
            // parameter order exactly; several share a type, so a swap would still compile.
            return new ItemTakeoutListAdvShopBinding((FrameLayout) rootView, clGoodsInfo,
                    flowActivities, foodItemTopImg, ivCollect, ivMenu, ivMerchant, ivRest,
                    ivTagMerchantDelivery, ivTagPlatformDelivery, ivTipPic, llCollect,
                    llCollectRevoke, llContent, llExchangeMoney, llMenu, llMerchant, llRevokeCollect,
                    llRevokeUnlike, llScore, llStartingPrice, llTagRadiusText, llUnlike,
                    llUnlikeRevoke, noTv, readyFoodMinuteText, recycler, tagMerchantDelivery,
                    tagPlatformDelivery, tvCancelMenu, tvCod, tvCollect, tvDeliveryFee, tvDistance,
                    tvExchange, tvExchangeMoney, tvIsCod, tvMerchantName, tvMonthSale, tvResting,
                    tvRevokeCollectTip, tvRevokeUnlikeTip, tvScore, tvSignatureGoods,
                    tvStartingPrice, tvUnlike);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
