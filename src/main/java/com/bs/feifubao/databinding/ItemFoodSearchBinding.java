/*
 * Keeps typed references to the eleven named child views of the item_food_search layout, among
 * them two LinearLayout sections and a RadioGroupEx, so callers can fill them in without repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind, the only path to
 * the private constructor. bind looks up the children in field order and stops at the first id it
 * cannot find, throwing a NullPointerException with that id's resource name. On success the root
 * is cast to LinearLayout and all references are stored together.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RadioGroupEx;

public final class ItemFoodSearchBinding implements ViewBinding {
  /**
   * No public field holds the root; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RadioGroupEx, so bind casts the view under food_tag_layout to that type, and any
   * other type throws ClassCastException.
   */
  @NonNull
  public final RadioGroupEx foodTagLayout;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivMerchantIcon;

  @NonNull
  public final LinearLayout layoutGood;

  @NonNull
  public final LinearLayout layoutMerchant;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantStar;

  @NonNull
  public final TextView tvMinConsume;

  @NonNull
  public final TextView tvMonthSaleText;

  @NonNull
  public final TextView tvPromotionPrice;

  /**
   * Private; bind calls it only after all eleven lookups have succeeded, so no field is ever null.
   */
  private ItemFoodSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroupEx foodTagLayout, @NonNull ImageView ivGoodsIcon,
      @NonNull ImageView ivMerchantIcon, @NonNull LinearLayout layoutGood,
      @NonNull LinearLayout layoutMerchant, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMerchantStar,
      @NonNull TextView tvMinConsume, @NonNull TextView tvMonthSaleText,
      @NonNull TextView tvPromotionPrice) {
    this.rootView = rootView;
    this.foodTagLayout = foodTagLayout;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivMerchantIcon = ivMerchantIcon;
    this.layoutGood = layoutGood;
    this.layoutMerchant = layoutMerchant;
    this.tvGoodsName = tvGoodsName;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantStar = tvMerchantStar;
    this.tvMinConsume = tvMinConsume;
    this.tvMonthSaleText = tvMonthSaleText;
    this.tvPromotionPrice = tvPromotionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams; the
    // three-argument form with a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_food_search, parent, false);
    // Attaching is done here instead, before bind, and parent must be non-null in this case
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break leaves id set to the failing lookup; reaching the return means every view was found.
    missingId: {
      id = R.id.food_tag_layout;
      RadioGroupEx foodTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_merchant_icon;
      ImageView ivMerchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantIcon == null) {
        break missingId;
      }

      // layout_good and layout_merchant are assigned to LinearLayout variables, so each must be a
      // LinearLayout or a subclass, or the assignment throws ClassCastException.
      id = R.id.layout_good;
      LinearLayout layoutGood = ViewBindings.findChildViewById(rootView, id);
      if (layoutGood == null) {
        break missingId;
      }

      id = R.id.layout_merchant;
      LinearLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchant == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_star;
      TextView tvMerchantStar = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantStar == null) {
        break missingId;
      }

      id = R.id.tv_min_consume;
      TextView tvMinConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvMinConsume == null) {
        break missingId;
      }

      id = R.id.tv_month_sale_text;
      TextView tvMonthSaleText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSaleText == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a LinearLayout throws ClassCastException
      // even after every child has been found.
      return new ItemFoodSearchBinding((LinearLayout) rootView, foodTagLayout, ivGoodsIcon,
          ivMerchantIcon, layoutGood, layoutMerchant, tvGoodsName, tvMerchantName, tvMerchantStar,
          tvMinConsume, tvMonthSaleText, tvPromotionPrice);
    }
    // Example: if tv_merchant_star and tv_min_consume are both absent, the first break comes at
    // tv_merchant_star, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
