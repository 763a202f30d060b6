/*
 * Gives typed access to the views of the item_kl_takeout_list_adv_shop_2 layout, so callers skip
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * can also be called directly on a view inflated elsewhere. It looks up nineteen child views by id
 * and hands them, with the root cast to RelativeLayout, to the private constructor. An instance
 * holds only references fixed at construction, so there is no other shared state. A missing id
 * ends binding with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.FlowLayout;
import com.bs.feifubao.view.RoundedStrokeImageView;

/**
 * Each public field is final and set once by the constructor, and bind reaches the constructor
 * only after every lookup returned a non-null view, so no field of a built instance is null.
 */
public final class ItemKlTakeoutListAdvShop2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout to match the cast performed
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flowActivities;

  @NonNull
  public final FlowLayout flowMerchantTag;

  @NonNull
  public final ImageView foodItemTopImg;

  @NonNull
  public final ImageView ivAdvPic;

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
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout noTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvResting;

  @NonNull
  public final TextView tvScore;

  private ItemKlTakeoutListAdvShop2Binding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flowActivities, @NonNull FlowLayout flowMerchantTag,
      @NonNull ImageView foodItemTopImg, @NonNull ImageView ivAdvPic,
      @NonNull RoundedStrokeImageView ivMerchant, @NonNull ImageView ivRest,
      @NonNull ImageView ivTagMerchantDelivery, @NonNull ImageView ivTagPlatformDelivery,
      @NonNull ImageView ivTipPic, @NonNull LinearLayout llContent, @NonNull LinearLayout llMerchant,
      @NonNull LinearLayout llScore, @NonNull RelativeLayout noTv, @NonNull RecyclerView recycler,
      @NonNull TextView tvDistance, @NonNull TextView tvMerchantName, @NonNull TextView tvMonthSale,
      @NonNull TextView tvResting, @NonNull TextView tvScore) {
    // Only stores references; all checking of the views happens in bind before this constructor
    // can run.
    this.rootView = rootView;
    this.flowActivities = flowActivities;
    this.flowMerchantTag = flowMerchantTag;
    this.foodItemTopImg = foodItemTopImg;
    this.ivAdvPic = ivAdvPic;
    this.ivMerchant = ivMerchant;
    this.ivRest = ivRest;
    this.ivTagMerchantDelivery = ivTagMerchantDelivery;
    this.ivTagPlatformDelivery = ivTagPlatformDelivery;
    this.ivTipPic = ivTipPic;
    this.llContent = llContent;
    this.llMerchant = llMerchant;
    this.llScore = llScore;
    this.noTv = noTv;
    this.recycler = recycler;
    this.tvDistance = tvDistance;
    this.tvMerchantName = tvMerchantName;
    this.tvMonthSale = tvMonthSale;
    this.tvResting = tvResting;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, which callers use as the item's top-level view.
    return rootView;
  }

  @NonNull
  public static ItemKlTakeoutListAdvShop2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlTakeoutListAdvShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // parent without adding the view. The add is done by hand below, so bind always gets the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_kl_takeout_list_adv_shop_2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so the returned object's root is the same view now
    // placed inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemKlTakeoutListAdvShop2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: each break skips the constructor call and
    // falls through to the throw, where id still holds the id that was not found.
    missingId: {
      id = R.id.flow_activities;
      // findChildViewById returns null when no view under rootView has the id. The generic result
      // is assigned to FlowLayout, so a view of another type there would fail with
      // ClassCastException.
      FlowLayout flowActivities = ViewBindings.findChildViewById(rootView, id);
      if (flowActivities == null) {
        break missingId;
      }

      id = R.id.flow_merchant_tag;
      FlowLayout flowMerchantTag = ViewBindings.findChildViewById(rootView, id);
      if (flowMerchantTag == null) {
        break missingId;
      }

      id = R.id.food_item_top_img;
      ImageView foodItemTopImg = ViewBindings.findChildViewById(rootView, id);
      if (foodItemTopImg == null) {
        break missingId;
      }

      id = R.id.iv_adv_pic;
      ImageView ivAdvPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvPic == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_merchant;
      LinearLayout llMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llMerchant == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.no_tv;
      RelativeLayout noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Lookup order decides which id is reported when several are absent. For example, if both
      // recycler and tv_score are missing, the break here leaves id at R.id.recycler, and tv_score
      // is never looked up.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemKlTakeoutListAdvShop2Binding((RelativeLayout) rootView, flowActivities,
          flowMerchantTag, foodItemTopImg, ivAdvPic, ivMerchant, ivRest, ivTagMerchantDelivery,
          ivTagPlatformDelivery, ivTipPic, llContent, llMerchant, llScore, noTv, recycler,
          tvDistance, tvMerchantName, tvMonthSale, tvResting, tvScore);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, with the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
