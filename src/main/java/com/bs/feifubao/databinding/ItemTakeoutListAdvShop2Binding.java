/*
 * Turns one inflated list-item layout into a set of typed, final view references, so code can
 * reach each child without looking it up again. Control runs from inflate to bind to the private
 * constructor. inflate loads the layout and optionally adds it to a parent. bind finds every
 * required child by id and throws if any is absent; otherwise it passes them all to the
 * constructor. The resulting object never changes, and its root is always the FrameLayout that
 * bind received.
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
 * Instances come only from bind, so once one exists every public field refers to a real child of
 * the same root view and none is null.
 */
public final class ItemTakeoutListAdvShop2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to FrameLayout, so
   * the layout's top element must be a FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FlowLayout from the app's own view package, looked up with that exact type, so the layout
   * must declare that class for this id.
   */
  @NonNull
  public final FlowLayout flowActivities;

  @NonNull
  public final ImageView foodItemTopImg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Declared as the app's RoundedStrokeImageView rather than a plain ImageView; callers can use
   * its own methods without casting.
   */
  @NonNull
  public final RoundedStrokeImageView ivMerchant;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final ImageView ivTagMerchantDelivery;

  @NonNull
  public final ImageView ivTagPlatformDelivery;

  @NonNull
  public final ImageView ivTipPic;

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

  /**
   * Typed as ConstraintLayout while the neighbouring ll-prefixed fields are LinearLayout; bind
   * looks it up with this type, so the layout element for this id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llStartingPrice;

  @NonNull
  public final LinearLayout llTagRadiusText;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final LinearLayout llUnlikeRevoke;

  @NonNull
  public final RelativeLayout noTv;

  /**
   * A RecyclerView nested inside the item; nothing here sets its adapter or layout manager, so the
   * code that uses this binding must do so before it can show rows.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tagMerchantDelivery;

  @NonNull
  public final TextView tagPlatformDelivery;

  @NonNull
  public final TextView tvCancelMenu;

  /**
   * RadiusTextView comes from the com.aries radius library, as does tvExchange; both are assigned
   * from lookups typed the same way.
   */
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
  public final TextView tvIsCod;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvResting;

  @NonNull
  public final TextView tvRevokeCollectTip;

  @NonNull
  public final TextView tvRevokeUnlikeTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartingPrice;

  @NonNull
  public final TextView tvUnlike;

  /**
   * Private, so bind is the only way in; it stores the references with no checks of its own
   * because bind has already rejected every null.
   */
  private ItemTakeoutListAdvShop2Binding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout flowActivities, @NonNull ImageView foodItemTopImg,
      @NonNull ImageView ivCollect, @NonNull ImageView ivMenu,
      @NonNull RoundedStrokeImageView ivMerchant, @NonNull ImageView ivRest,
      @NonNull ImageView ivTagMerchantDelivery, @NonNull ImageView ivTagPlatformDelivery,
      @NonNull ImageView ivTipPic, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCollectRevoke, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llMerchant,
      @NonNull LinearLayout llRevokeCollect, @NonNull LinearLayout llRevokeUnlike,
      @NonNull LinearLayout llScore, @NonNull ConstraintLayout llStartingPrice,
      @NonNull LinearLayout llTagRadiusText, @NonNull LinearLayout llUnlike,
      @NonNull LinearLayout llUnlikeRevoke, @NonNull RelativeLayout noTv,
      @NonNull RecyclerView recycler, @NonNull TextView tagMerchantDelivery,
      @NonNull TextView tagPlatformDelivery, @NonNull TextView tvCancelMenu,
      @NonNull RadiusTextView tvCod, @NonNull TextView tvCollect, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDistance, @NonNull RadiusTextView tvExchange, @NonNull TextView tvIsCod,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMonthSale, @NonNull TextView tvResting,
      @NonNull TextView tvRevokeCollectTip, @NonNull TextView tvRevokeUnlikeTip,
      @NonNull TextView tvScore, @NonNull TextView tvStartingPrice, @NonNull TextView tvUnlike) {
    this.rootView = rootView;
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
    this.recycler = recycler;
    this.tagMerchantDelivery = tagMerchantDelivery;
    this.tagPlatformDelivery = tagPlatformDelivery;
    this.tvCancelMenu = tvCancelMenu;
    this.tvCod = tvCod;
    this.tvCollect = tvCollect;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDistance = tvDistance;
    this.tvExchange = tvExchange;
    this.tvIsCod = tvIsCod;
    this.tvMerchantName = tvMerchantName;
    this.tvMonthSale = tvMonthSale;
    this.tvResting = tvResting;
    this.tvRevokeCollectTip = tvRevokeCollectTip;
    this.tvRevokeUnlikeTip = tvRevokeUnlikeTip;
    this.tvScore = tvScore;
    this.tvStartingPrice = tvStartingPrice;
    this.tvUnlike = tvUnlike;
  }

  /**
   * Returns the same FrameLayout passed to bind, which is also the view inflate created, so it can
   * be handed to whatever container holds the item.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ItemTakeoutListAdvShop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation; attaching is done
   * separately below, depending on attachToParent.
   */
  @NonNull
  public static ItemTakeoutListAdvShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than the
    // parent; bind needs that root to find the children and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.item_takeout_list_adv_shop_2, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent raises NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout that drops one of the expected ids fails at
    // inflation time rather than later when a field is used.
    return bind(root);
  }

  /**
   * Resolves 41 children in a fixed order, the same order as the fields, and returns a new binding
   * only when all are found.
   */
  @NonNull
  public static ItemTakeoutListAdvShop2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Every break jumps past the return at the end of this block straight to the throw below, so
    // the return is reached only after the last lookup succeeds.
    missingId: {
      // id is set before each lookup so that it always holds the id being tried; for example, if
      // flow_activities is found but food_item_top_img is not, id equals R.id.food_item_top_img
      // when the break happens, and the message names that id.
      id = R.id.flow_activities;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and its generic return type is cast to the declared variable type, so a view of
      // another class under this id throws ClassCastException.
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

      // Looked up as ConstraintLayout to match the field type; a layout that declares a
      // LinearLayout here would fail on this assignment rather than returning null.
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

      id = R.id.no_tv;
      RelativeLayout noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      // Only checked for presence; its contents and adapter are left for the caller to configure
      // after bind returns.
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

      // Looked up as RadiusTextView, as is tv_exchange further down, matching the library type of
      // the fields they fill.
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_starting_price;
      TextView tvStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPrice == null) {
        break missingId;
      }

      // Last of the lookups; if it succeeds, control falls through to the constructor call with
      // all references non-null.
      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every child is found, so a root of the wrong
      // type is reported as ClassCastException, not as a missing view.
      return new ItemTakeoutListAdvShop2Binding((FrameLayout) rootView, flowActivities,
          foodItemTopImg, ivCollect, ivMenu, ivMerchant, ivRest, ivTagMerchantDelivery,
          ivTagPlatformDelivery, ivTipPic, llCollect, llCollectRevoke, llContent, llMenu,
          llMerchant, llRevokeCollect, llRevokeUnlike, llScore, llStartingPrice, llTagRadiusText,
          llUnlike, llUnlikeRevoke, noTv, recycler, tagMerchantDelivery, tagPlatformDelivery,
          tvCancelMenu, tvCod, tvCollect, tvDeliveryFee, tvDistance, tvExchange, tvIsCod,
          tvMerchantName, tvMonthSale, tvResting, tvRevokeCollectTip, tvRevokeUnlikeTip, tvScore,
          tvStartingPrice, tvUnlike);
    }
    // Turns the numeric id left in id into its resource name, in package:type/entry form, so the
    // error message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers that catch it see the same
    // exception type as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
