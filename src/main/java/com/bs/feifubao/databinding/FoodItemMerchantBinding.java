/*
 * Wraps an inflated food_item_merchant layout and keeps typed references to its many child views,
 * so callers need no repeated lookups. The inflate overloads create the view tree and hand its
 * root to bind, which looks up each required view in a fixed order and builds the binding only
 * when all are present. If a lookup fails, bind stops at that view and throws with the missing
 * view's resource name. The root view is held twice, once privately for getRoot and once as the
 * public foodlistLayout field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.RadioGroupEx;

/**
 * Instances are built only through bind, via the private constructor, so each field is known to be
 * non-null once a binding exists. All fields are final, so a binding stays tied to one view tree
 * for its whole life.
 */
public final class FoodItemMerchantBinding implements ViewBinding {
  /**
   * This is the same object as foodlistLayout; it is kept separately so that getRoot can return it
   * typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardview;

  @NonNull
  public final TextView deliviryTag;

  @NonNull
  public final TextView foodContent;

  @NonNull
  public final TextView foodDistance;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final ImageView foodItemTopImg;

  @NonNull
  public final TextView foodPeisong;

  @NonNull
  public final TextView foodQuan;

  @NonNull
  public final RatingBar foodRatingbar;

  @NonNull
  public final RadioGroupEx foodTagLayout;

  /**
   * Unlike the other fields, this is not found by id among the children: bind assigns the root
   * view itself here.
   */
  @NonNull
  public final FrameLayout foodlistLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDayang;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTipPic;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectRevoke;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMerchantTag;

  @NonNull
  public final LinearLayout llRevokeCollect;

  @NonNull
  public final LinearLayout llRevokeUnlike;

  @NonNull
  public final LinearLayout llStartingPrice;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final LinearLayout llUnlikeRevoke;

  @NonNull
  public final RelativeLayout noTv;

  @NonNull
  public final TextView ratingPeisong;

  @NonNull
  public final ImageView ratingPeisongImg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final TextView tvCancelMenu;

  @NonNull
  public final RadiusTextView tvCod;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final RadiusTextView tvExchange;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final RadiusTextView tvPickup;

  @NonNull
  public final TextView tvReadyFoodMinuteText;

  @NonNull
  public final TextView tvResting;

  @NonNull
  public final TextView tvRevokeCollectTip;

  @NonNull
  public final TextView tvRevokeUnlikeTip;

  @NonNull
  public final TextView tvUnlike;

  @NonNull
  public final View view22;

  /**
   * The constructor only stores its arguments and does no checks of its own. Its non-null
   * guarantee comes entirely from bind, which calls it only after every lookup has succeeded.
   */
  private FoodItemMerchantBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardview,
      @NonNull TextView deliviryTag, @NonNull TextView foodContent, @NonNull TextView foodDistance,
      @NonNull ImageView foodImg, @NonNull ImageView foodItemTopImg, @NonNull TextView foodPeisong,
      @NonNull TextView foodQuan, @NonNull RatingBar foodRatingbar,
      @NonNull RadioGroupEx foodTagLayout, @NonNull FrameLayout foodlistLayout,
      @NonNull ImageView ivCollect, @NonNull ImageView ivDayang, @NonNull ImageView ivMenu,
      @NonNull ImageView ivTipPic, @NonNull LinearLayout layout02, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCollectRevoke, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llMerchantTag, @NonNull LinearLayout llRevokeCollect,
      @NonNull LinearLayout llRevokeUnlike, @NonNull LinearLayout llStartingPrice,
      @NonNull LinearLayout llUnlike, @NonNull LinearLayout llUnlikeRevoke,
      @NonNull RelativeLayout noTv, @NonNull TextView ratingPeisong,
      @NonNull ImageView ratingPeisongImg, @NonNull RelativeLayout rlContent,
      @NonNull TextView scoreNum, @NonNull TextView tvCancelMenu, @NonNull RadiusTextView tvCod,
      @NonNull TextView tvCollect, @NonNull TextView tvDeliveryFee,
      @NonNull RadiusTextView tvExchange, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMonthSale, @NonNull RadiusTextView tvPickup,
      @NonNull TextView tvReadyFoodMinuteText, @NonNull TextView tvResting,
      @NonNull TextView tvRevokeCollectTip, @NonNull TextView tvRevokeUnlikeTip,
      @NonNull TextView tvUnlike, @NonNull View view22) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.deliviryTag = deliviryTag;
    this.foodContent = foodContent;
    this.foodDistance = foodDistance;
    this.foodImg = foodImg;
    this.foodItemTopImg = foodItemTopImg;
    this.foodPeisong = foodPeisong;
    this.foodQuan = foodQuan;
    this.foodRatingbar = foodRatingbar;
    this.foodTagLayout = foodTagLayout;
    this.foodlistLayout = foodlistLayout;
    this.ivCollect = ivCollect;
    this.ivDayang = ivDayang;
    this.ivMenu = ivMenu;
    this.ivTipPic = ivTipPic;
    this.layout02 = layout02;
    this.llCollect = llCollect;
    this.llCollectRevoke = llCollectRevoke;
    this.llMenu = llMenu;
    this.llMerchantTag = llMerchantTag;
    this.llRevokeCollect = llRevokeCollect;
    this.llRevokeUnlike = llRevokeUnlike;
    this.llStartingPrice = llStartingPrice;
    this.llUnlike = llUnlike;
    this.llUnlikeRevoke = llUnlikeRevoke;
    this.noTv = noTv;
    this.ratingPeisong = ratingPeisong;
    this.ratingPeisongImg = ratingPeisongImg;
    this.rlContent = rlContent;
    this.scoreNum = scoreNum;
    this.tvCancelMenu = tvCancelMenu;
    this.tvCod = tvCod;
    this.tvCollect = tvCollect;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvExchange = tvExchange;
    this.tvMerchantName = tvMerchantName;
    this.tvMonthSale = tvMonthSale;
    this.tvPickup = tvPickup;
    this.tvReadyFoodMinuteText = tvReadyFoodMinuteText;
    this.tvResting = tvResting;
    this.tvRevokeCollectTip = tvRevokeCollectTip;
    this.tvRevokeUnlikeTip = tvRevokeUnlikeTip;
    this.tvUnlike = tvUnlike;
    this.view22 = view22;
  }

  /**
   * Returns the top of the inflated tree, the same FrameLayout that inflate attached to a parent
   * when asked to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to resolve against, so its
   * layout params may be unset until it is added somewhere.
   */
  @NonNull
  public static FoodItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root even when attachToParent is false.
   */
  @NonNull
  public static FoodItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because LayoutInflater returns the parent, not the inflated
    // root, when it attaches. Handing that parent to bind would make the lookups and the
    // FrameLayout cast run against the wrong view.
    View root = inflater.inflate(R.layout.food_item_merchant, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a FrameLayout holding a descendant with each required id and of the
   * matching type. Lookups run in field order, and the first view that is missing decides the
   * error.
   */
  @NonNull
  public static FoodItemMerchantBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. The code after the block reads it to name that view.
    missingId: {
      id = R.id.cardview;
      // findChildViewById searches the root's descendants rather than the root itself. That is why
      // the root-level foodlistLayout is taken by a cast below instead of by a lookup.
      FrameLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.deliviry_tag;
      TextView deliviryTag = ViewBindings.findChildViewById(rootView, id);
      if (deliviryTag == null) {
        break missingId;
      }

      id = R.id.food_content;
      TextView foodContent = ViewBindings.findChildViewById(rootView, id);
      if (foodContent == null) {
        break missingId;
      }

      id = R.id.food_distance;
      TextView foodDistance = ViewBindings.findChildViewById(rootView, id);
      if (foodDistance == null) {
        break missingId;
      }

      id = R.id.food_img;
      ImageView foodImg = ViewBindings.findChildViewById(rootView, id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_item_top_img;
      ImageView foodItemTopImg = ViewBindings.findChildViewById(rootView, id);
      if (foodItemTopImg == null) {
        break missingId;
      }

      id = R.id.food_peisong;
      TextView foodPeisong = ViewBindings.findChildViewById(rootView, id);
      if (foodPeisong == null) {
        break missingId;
      }

      id = R.id.food_quan;
      TextView foodQuan = ViewBindings.findChildViewById(rootView, id);
      if (foodQuan == null) {
        break missingId;
      }

      id = R.id.food_ratingbar;
      RatingBar foodRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingbar == null) {
        break missingId;
      }

      id = R.id.food_tag_layout;
      RadioGroupEx foodTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodTagLayout == null) {
        break missingId;
      }

      // No id check is made here: the root is the view this field refers to. A root that is not a
      // FrameLayout causes a ClassCastException here, not the missing-view error.
      FrameLayout foodlistLayout = (FrameLayout) rootView;

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_dayang;
      ImageView ivDayang = ViewBindings.findChildViewById(rootView, id);
      if (ivDayang == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_tip_pic;
      ImageView ivTipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPic == null) {
        break missingId;
      }

      id = R.id.layout02;
      LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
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

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_merchant_tag;
      LinearLayout llMerchantTag = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantTag == null) {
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

      id = R.id.rating_peisong;
      TextView ratingPeisong = ViewBindings.findChildViewById(rootView, id);
      if (ratingPeisong == null) {
        break missingId;
      }

      id = R.id.rating_peisong_img;
      ImageView ratingPeisongImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingPeisongImg == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.score_num;
      TextView scoreNum = ViewBindings.findChildViewById(rootView, id);
      if (scoreNum == null) {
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

      id = R.id.tv_exchange;
      RadiusTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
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

      id = R.id.tv_ready_food_minute_text;
      TextView tvReadyFoodMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyFoodMinuteText == null) {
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

      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type carrying this id passes the check.
      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // This point is reached only when none of the lookups broke out of the block, so every
      // argument is non-null. The root is cast a second time here to fill the private rootView
      // field.
      return new FoodItemMerchantBinding((FrameLayout) rootView, cardview, deliviryTag, foodContent,
          foodDistance, foodImg, foodItemTopImg, foodPeisong, foodQuan, foodRatingbar,
          foodTagLayout, foodlistLayout, ivCollect, ivDayang, ivMenu, ivTipPic, layout02,
          llCollect, llCollectRevoke, llMenu, llMerchantTag, llRevokeCollect, llRevokeUnlike,
          llStartingPrice, llUnlike, llUnlikeRevoke, noTv, ratingPeisong, ratingPeisongImg,
          rlContent, scoreNum, tvCancelMenu, tvCod, tvCollect, tvDeliveryFee, tvExchange,
          tvMerchantName, tvMonthSale, tvPickup, tvReadyFoodMinuteText, tvResting,
          tvRevokeCollectTip, tvRevokeUnlikeTip, tvUnlike, view22);
    }
    // Example: if cardview is found but deliviry_tag is not, the break leaves id equal to
    // R.id.deliviry_tag, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, rather than a null binding being returned, so a layout
    // that lacks a required view fails at bind time instead of at later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
