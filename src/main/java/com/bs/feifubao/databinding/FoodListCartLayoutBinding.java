/*
 * Gives typed access to the views of the food_list_cart_layout. The inflate overloads inflate that
 * layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * finds each required child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The root RelativeLayout is held both privately for getRoot and
 * as the public shopcartLayout field.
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

import com.bs.feifubao.R;

/**
 * Built only by bind through the private constructor, so each final field refers to a view that
 * was found.
 */
public final class FoodListCartLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as shopcartLayout, typed for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cartAllLayout;

  @NonNull
  public final TextView cartChajiaPrice;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final RelativeLayout shopcartLayout;

  @NonNull
  public final ImageView shoppingCart;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final TextView shoppingOldPrise;

  @NonNull
  public final TextView shoppingPrise;

  @NonNull
  public final TextView shoppingTishi;

  @NonNull
  public final TextView shoppingXiuxi;

  @NonNull
  public final TextView shoppingYouhuiPrice;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Only stores references; the non-null guarantee comes from bind, the only caller.
   */
  private FoodListCartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cartAllLayout, @NonNull TextView cartChajiaPrice,
      @NonNull TextView settlement, @NonNull RelativeLayout shopcartLayout,
      @NonNull ImageView shoppingCart, @NonNull TextView shoppingNum,
      @NonNull TextView shoppingOldPrise, @NonNull TextView shoppingPrise,
      @NonNull TextView shoppingTishi, @NonNull TextView shoppingXiuxi,
      @NonNull TextView shoppingYouhuiPrice, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.cartAllLayout = cartAllLayout;
    this.cartChajiaPrice = cartChajiaPrice;
    this.settlement = settlement;
    this.shopcartLayout = shopcartLayout;
    this.shoppingCart = shoppingCart;
    this.shoppingNum = shoppingNum;
    this.shoppingOldPrise = shoppingOldPrise;
    this.shoppingPrise = shoppingPrise;
    this.shoppingTishi = shoppingTishi;
    this.shoppingXiuxi = shoppingXiuxi;
    this.shoppingYouhuiPrice = shoppingYouhuiPrice;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodListCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodListCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, because attaching would make inflate
    // return the parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.food_list_cart_layout, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodListCartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves it naming the failed view. For example, a
    // missing settlement view stops the search with id equal to R.id.settlement.
    missingId: {
      id = R.id.cart_all_layout;
      RelativeLayout cartAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartAllLayout == null) {
        break missingId;
      }

      id = R.id.cart_chajia_price;
      TextView cartChajiaPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartChajiaPrice == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, because findChildViewById searches only
      // descendants. A root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout shopcartLayout = (RelativeLayout) rootView;

      id = R.id.shopping_cart;
      ImageView shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.shoppingNum;
      TextView shoppingNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum == null) {
        break missingId;
      }

      id = R.id.shoppingOldPrise;
      TextView shoppingOldPrise = ViewBindings.findChildViewById(rootView, id);
      if (shoppingOldPrise == null) {
        break missingId;
      }

      id = R.id.shoppingPrise;
      TextView shoppingPrise = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPrise == null) {
        break missingId;
      }

      id = R.id.shopping_tishi;
      TextView shoppingTishi = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTishi == null) {
        break missingId;
      }

      id = R.id.shopping_xiuxi;
      TextView shoppingXiuxi = ViewBindings.findChildViewById(rootView, id);
      if (shoppingXiuxi == null) {
        break missingId;
      }

      id = R.id.shopping_youhui_price;
      TextView shoppingYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Runs only if no lookup broke out, so every argument is non-null.
      return new FoodListCartLayoutBinding((RelativeLayout) rootView, cartAllLayout, cartChajiaPrice,
          settlement, shopcartLayout, shoppingCart, shoppingNum, shoppingOldPrise, shoppingPrise,
          shoppingTishi, shoppingXiuxi, shoppingYouhuiPrice, toolBar);
    }
    // id still holds the first required id whose lookup returned null, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
