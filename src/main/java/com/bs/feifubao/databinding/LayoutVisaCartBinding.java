/*
 * Wraps the views of the layout_visa_cart layout so callers reach each one through a typed final
 * field instead of repeated lookups. Both inflate overloads build the view tree and then hand its
 * root to bind. bind looks up every required child by ID in a fixed order and fails fast with a
 * NullPointerException naming the first ID it cannot find. The RelativeLayout root is exposed
 * twice, through getRoot and through shopcartLayout, and the binding does no lookups after it is
 * built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutVisaCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final LinearLayout cardShopLayout;

  @NonNull
  public final RelativeLayout cartAllLayout;

  @NonNull
  public final TextView cartChajiaPrice;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final RelativeLayout shopcartLayout;

  @NonNull
  public final ImageView shoppingCart;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final TextView shoppingPrise;

  @NonNull
  public final TextView shoppingTishi;

  @NonNull
  public final TextView shoppingXiuxi;

  @NonNull
  public final TextView shoppingYouhuiPrice;

  @NonNull
  public final RecyclerView shopproductListView;

  @NonNull
  public final LinearLayout toolBar;

  private LayoutVisaCartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull FrameLayout cardLayout, @NonNull LinearLayout cardShopLayout,
      @NonNull RelativeLayout cartAllLayout, @NonNull TextView cartChajiaPrice,
      @NonNull TextView defaultText, @NonNull TextView settlement,
      @NonNull RelativeLayout shopcartLayout, @NonNull ImageView shoppingCart,
      @NonNull TextView shoppingNum, @NonNull TextView shoppingPrise,
      @NonNull TextView shoppingTishi, @NonNull TextView shoppingXiuxi,
      @NonNull TextView shoppingYouhuiPrice, @NonNull RecyclerView shopproductListView,
      @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.cardLayout = cardLayout;
    this.cardShopLayout = cardShopLayout;
    this.cartAllLayout = cartAllLayout;
    this.cartChajiaPrice = cartChajiaPrice;
    this.defaultText = defaultText;
    this.settlement = settlement;
    this.shopcartLayout = shopcartLayout;
    this.shoppingCart = shoppingCart;
    this.shoppingNum = shoppingNum;
    this.shoppingPrise = shoppingPrise;
    this.shoppingTishi = shoppingTishi;
    this.shoppingXiuxi = shoppingXiuxi;
    this.shoppingYouhuiPrice = shoppingYouhuiPrice;
    this.shopproductListView = shopproductListView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisaCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params,
    // and nothing is attached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisaCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done by hand below, so bind sees the inflated root in both cases.
    View root = inflater.inflate(R.layout.layout_visa_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, the NullPointerException from bind comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVisaCartBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the missing view's ID.
    int id;
    // id is reassigned before each lookup and lives outside the block, so after a break it still
    // holds the ID that failed; lookups run in the order written and only the first missing ID is
    // reported.
    missingId: {
      id = R.id.bg_layout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardShopLayout;
      LinearLayout cardShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardShopLayout == null) {
        break missingId;
      }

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

      id = R.id.defaultText;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      // The root view is the shopcart_layout view itself, so it is cast instead of searched for; a
      // wrong root type here throws ClassCastException rather than reaching the missing-ID report.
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

      id = R.id.shopproductListView;
      RecyclerView shopproductListView = ViewBindings.findChildViewById(rootView, id);
      if (shopproductListView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each field of the new binding meets
      // its @NonNull annotation.
      return new LayoutVisaCartBinding((RelativeLayout) rootView, bgLayout, cardLayout,
          cardShopLayout, cartAllLayout, cartChajiaPrice, defaultText, settlement, shopcartLayout,
          shoppingCart, shoppingNum, shoppingPrise, shoppingTishi, shoppingXiuxi,
          shoppingYouhuiPrice, shopproductListView, toolBar);
    }
    // Turns the numeric ID into its resource name; if the shoppingNum lookup failed, id still
    // holds R.id.shoppingNum and the message ends with a name of the form
    // <package>:id/shoppingNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
