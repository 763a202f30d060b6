/*
 * Gives typed access to the views of the item_kl_takeout_list_adv_shop layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind. bind finds sixteen child views by id in a fixed order and passes them to the private
 * constructor. A built instance only holds these final references, and the first id that cannot be
 * found is reported by name through an exception.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Fields are assigned once in the constructor, which bind calls only when every lookup succeeded,
 * so all public view fields are non-null for the life of the instance.
 */
public final class ItemKlTakeoutListAdvShopBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowActivities;

  @NonNull
  public final FlowLayout flowMerchantTag;

  @NonNull
  public final ImageView foodItemTopImg;

  @NonNull
  public final RoundedStrokeImageView ivMerchant;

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

  private ItemKlTakeoutListAdvShopBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowActivities, @NonNull FlowLayout flowMerchantTag,
      @NonNull ImageView foodItemTopImg, @NonNull RoundedStrokeImageView ivMerchant,
      @NonNull ImageView ivTagMerchantDelivery, @NonNull ImageView ivTagPlatformDelivery,
      @NonNull ImageView ivTipPic, @NonNull LinearLayout llContent, @NonNull LinearLayout llMerchant,
      @NonNull LinearLayout llScore, @NonNull RecyclerView recycler, @NonNull TextView tvDistance,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMonthSale,
      @NonNull TextView tvResting, @NonNull TextView tvScore) {
    // Plain assignment of already checked references; no lookup or validation happens here.
    this.rootView = rootView;
    this.flowActivities = flowActivities;
    this.flowMerchantTag = flowMerchantTag;
    this.foodItemTopImg = foodItemTopImg;
    this.ivMerchant = ivMerchant;
    this.ivTagMerchantDelivery = ivTagMerchantDelivery;
    this.ivTagPlatformDelivery = ivTagPlatformDelivery;
    this.ivTipPic = ivTipPic;
    this.llContent = llContent;
    this.llMerchant = llMerchant;
    this.llScore = llScore;
    this.recycler = recycler;
    this.tvDistance = tvDistance;
    this.tvMerchantName = tvMerchantName;
    this.tvMonthSale = tvMonthSale;
    this.tvResting = tvResting;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the view that callers add to a list or container.
    return rootView;
  }

  @NonNull
  public static ItemKlTakeoutListAdvShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: layout parameters of the root are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlTakeoutListAdvShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout parameters;
    // attachToRoot stays false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.item_kl_takeout_list_adv_shop, parent, false);
    // Attaching is done here by hand; parent must be non-null when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after any attach, so the binding describes the view now inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemKlTakeoutListAdvShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and reaching the throw
    // with id set to the missing view's id.
    missingId: {
      id = R.id.flow_activities;
      // The generic result of findChildViewById is assigned to the declared view type, so a view
      // of another class under this id fails with ClassCastException instead of returning null.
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

      id = R.id.iv_merchant;
      RoundedStrokeImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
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

      // Lookups stop at the first miss. For example, if recycler is absent, tv_distance and the
      // later ids are never searched, and the message names recycler even if others are also
      // missing.
      id = R.id.recycler;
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

      // Requires a LinearLayout root; a root of another class throws ClassCastException after all
      // sixteen lookups have succeeded.
      return new ItemKlTakeoutListAdvShopBinding((LinearLayout) rootView, flowActivities,
          flowMerchantTag, foodItemTopImg, ivMerchant, ivTagMerchantDelivery,
          ivTagPlatformDelivery, ivTipPic, llContent, llMerchant, llScore, recycler, tvDistance,
          tvMerchantName, tvMonthSale, tvResting, tvScore);
    }
    // Converts the integer id into its full resource name (package, type and entry) so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failures are reported as NullPointerException carrying the fixed prefix and the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
