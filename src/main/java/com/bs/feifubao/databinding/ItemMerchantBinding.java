/*
 * Binds the item_merchant layout to typed references to its views. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * passes them, with the root, to the private constructor, which stores them in final fields.
 * Callers can only get an instance through inflate or bind, so every instance has all of its
 * fields set. If any id has no matching view, bind throws before anything is built and names that
 * id in the message.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds 36 child view references plus the root. All are final and set once by the constructor. To
 * refer to a different view tree, get a new binding from bind, because an existing one cannot be
 * repointed.
 */
public final class ItemMerchantBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. getRoot's covariant return type gives callers the
   * RadiusFrameLayout without a cast.
   */
  @NonNull
  private final RadiusFrameLayout rootView;

  /**
   * The only TagFlowLayout in the binding. The flow_discount lookup in bind is assigned to this
   * type, so a view of another class under that id fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TagFlowLayout flowDiscount;

  @NonNull
  public final ImageView foodItemTopImg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectRevoke;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llRevokeCollect;

  @NonNull
  public final LinearLayout llRevokeUnlike;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llStartingPrice;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final LinearLayout llUnlikeRevoke;

  /**
   * Typed as RelativeLayout, so bind succeeds only if the view with id no_tv is a RelativeLayout
   * or a subclass of it.
   */
  @NonNull
  public final RelativeLayout noTv;

  /**
   * One of four RadiusTextView fields. Its neighbour tagPlatformDelivery is a plain TextView, so
   * of the pair only this field exposes the RadiusTextView type.
   */
  @NonNull
  public final RadiusTextView tagMerchantDelivery;

  @NonNull
  public final TextView tagPlatformDelivery;

  @NonNull
  public final TextView tvCancelMenu;

  @NonNull
  public final RadiusTextView tvCod;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final RadiusTextView tvExchange;

  @NonNull
  public final TextView tvExchangeMoney;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final RadiusTextView tvPickup;

  @NonNull
  public final TextView tvRevokeCollectTip;

  @NonNull
  public final TextView tvRevokeUnlikeTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSignatureGoods;

  @NonNull
  public final TextView tvStartingPrice;

  @NonNull
  public final TextView tvUnlike;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameter order must match bind's argument list exactly. Many neighbouring parameters
   * share a type, so swapping two would still compile but store the wrong view in a field.
   */
  private ItemMerchantBinding(@NonNull RadiusFrameLayout rootView,
      @NonNull TagFlowLayout flowDiscount, @NonNull ImageView foodItemTopImg,
      @NonNull ImageView ivCollect, @NonNull ImageView ivMenu, @NonNull ImageView ivMerchant,
      @NonNull ImageView ivRest, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCollectRevoke, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llMerchant,
      @NonNull LinearLayout llRevokeCollect, @NonNull LinearLayout llRevokeUnlike,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llStartingPrice,
      @NonNull LinearLayout llUnlike, @NonNull LinearLayout llUnlikeRevoke,
      @NonNull RelativeLayout noTv, @NonNull RadiusTextView tagMerchantDelivery,
      @NonNull TextView tagPlatformDelivery, @NonNull TextView tvCancelMenu,
      @NonNull RadiusTextView tvCod, @NonNull TextView tvCollect, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDistance, @NonNull RadiusTextView tvExchange,
      @NonNull TextView tvExchangeMoney, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMonthSale, @NonNull RadiusTextView tvPickup,
      @NonNull TextView tvRevokeCollectTip, @NonNull TextView tvRevokeUnlikeTip,
      @NonNull TextView tvScore, @NonNull TextView tvSignatureGoods,
      @NonNull TextView tvStartingPrice, @NonNull TextView tvUnlike) {
    this.rootView = rootView;
    this.flowDiscount = flowDiscount;
    this.foodItemTopImg = foodItemTopImg;
    this.ivCollect = ivCollect;
    this.ivMenu = ivMenu;
    this.ivMerchant = ivMerchant;
    this.ivRest = ivRest;
    this.llCollect = llCollect;
    this.llCollectRevoke = llCollectRevoke;
    this.llContent = llContent;
    this.llMenu = llMenu;
    this.llMerchant = llMerchant;
    this.llRevokeCollect = llRevokeCollect;
    this.llRevokeUnlike = llRevokeUnlike;
    this.llScore = llScore;
    this.llStartingPrice = llStartingPrice;
    this.llUnlike = llUnlike;
    this.llUnlikeRevoke = llUnlikeRevoke;
    this.noTv = noTv;
    this.tagMerchantDelivery = tagMerchantDelivery;
    this.tagPlatformDelivery = tagPlatformDelivery;
    this.tvCancelMenu = tvCancelMenu;
    this.tvCod = tvCod;
    this.tvCollect = tvCollect;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDistance = tvDistance;
    this.tvExchange = tvExchange;
    this.tvExchangeMoney = tvExchangeMoney;
    this.tvMerchantName = tvMerchantName;
    this.tvMonthSale = tvMonthSale;
    this.tvPickup = tvPickup;
    this.tvRevokeCollectTip = tvRevokeCollectTip;
    this.tvRevokeUnlikeTip = tvRevokeUnlikeTip;
    this.tvScore = tvScore;
    this.tvSignatureGoods = tvSignatureGoods;
    this.tvStartingPrice = tvStartingPrice;
    this.tvUnlike = tvUnlike;
  }

  /**
   * Returns the same root object on every call: the top-level view that bind cast and stored.
   */
  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without one, the inflater does not turn the root's layout_ attributes
   * into LayoutParams, so use the three-argument form when the row's size must follow a container.
   */
  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the new root rather than parent, which is what bind
    // needs. The parent still lets the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.item_merchant, parent, false);
    // Attaches by hand, so the returned view stays the item root. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child id throws only when the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order inside the labeled block. The first null
   * breaks out of the block while id still holds that lookup's id, and the code after the block
   * turns that id into a name for the error. Example: if iv_collect and tv_unlike are both absent,
   * the flow_discount and food_item_top_img lookups succeed, the block breaks at iv_collect, and
   * tv_unlike is never reached.
   */
  @NonNull
  public static ItemMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block never ends by falling through: it either returns the binding or breaks. Reaching
    // the lines after it therefore always means a view was missing.
    missingId: {
      id = R.id.flow_discount;
      // findChildViewById returns null when no view with this id is found under rootView. A view
      // of the wrong class instead fails at this assignment with ClassCastException.
      TagFlowLayout flowDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flowDiscount == null) {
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
      ImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.iv_rest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.ll_starting_price;
      LinearLayout llStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (llStartingPrice == null) {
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

      id = R.id.no_tv;
      RelativeLayout noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.tag_merchant_delivery;
      RadiusTextView tagMerchantDelivery = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_pickup;
      RadiusTextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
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

      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must itself be a RadiusFrameLayout. Any other
      // root type throws ClassCastException here, after every child lookup has passed.
      return new ItemMerchantBinding((RadiusFrameLayout) rootView, flowDiscount, foodItemTopImg,
          ivCollect, ivMenu, ivMerchant, ivRest, llCollect, llCollectRevoke, llContent, llMenu,
          llMerchant, llRevokeCollect, llRevokeUnlike, llScore, llStartingPrice, llUnlike,
          llUnlikeRevoke, noTv, tagMerchantDelivery, tagPlatformDelivery, tvCancelMenu, tvCod,
          tvCollect, tvDeliveryFee, tvDistance, tvExchange, tvExchangeMoney, tvMerchantName,
          tvMonthSale, tvPickup, tvRevokeCollectTip, tvRevokeUnlikeTip, tvScore, tvSignatureGoods,
          tvStartingPrice, tvUnlike);
    }
    // getResourceName gives the qualified name in the form package:id/name, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with the id name in its message for any layout that lacks
    // one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
