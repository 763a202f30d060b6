/*
 * Holds typed references to the views of the layout_takeout_shop_cart layout, including a nested
 * binding for the included cart list. The inflate overloads inflate that layout and hand its root
 * to bind. bind looks up each required child by ID, uses the root itself for shopCartLayout, binds
 * the nested list through LayoutTakeoutShopCartListBinding.bind, and only then calls the private
 * constructor. A missing child stops binding with a NullPointerException naming the first absent
 * ID, so callers get either a fully populated binding or none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Every public field is non-null once constructed, because the private constructor is reached only
 * through bind, which rejects any absent view.
 */
public final class LayoutTakeoutShopCartBinding implements ViewBinding {
  /**
   * Same object as shopCartLayout, because bind passes the root view in both constructor
   * positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartChajiaPrice;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final ImageView ivDiscountAssistant;

  @NonNull
  public final ConstraintLayout rlDiscountAssistant;

  @NonNull
  public final TextView settlement;

  /**
   * Not filled by a child lookup: bind assigns the root itself, so changing this view also changes
   * what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout shopCartLayout;

  @NonNull
  public final ImageView shoppingCart;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final TextView shoppingOldPrice;

  @NonNull
  public final TextView shoppingPrice;

  @NonNull
  public final TextView shoppingPriceSymbol;

  @NonNull
  public final TextView shoppingXiuxi;

  @NonNull
  public final TextView shoppingYouhuiPrice;

  /**
   * Wraps the included cart list subtree. Its own fields are checked inside
   * LayoutTakeoutShopCartListBinding.bind, so a gap there also aborts binding of this class.
   */
  @NonNull
  public final LayoutTakeoutShopCartListBinding takeoutShopCartListLayout;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvAssistantRules;

  @NonNull
  public final View vDivider;

  private LayoutTakeoutShopCartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cartChajiaPrice, @NonNull RelativeLayout cartLayout,
      @NonNull ImageView ivDiscountAssistant, @NonNull ConstraintLayout rlDiscountAssistant,
      @NonNull TextView settlement, @NonNull RelativeLayout shopCartLayout,
      @NonNull ImageView shoppingCart, @NonNull TextView shoppingNum,
      @NonNull TextView shoppingOldPrice, @NonNull TextView shoppingPrice,
      @NonNull TextView shoppingPriceSymbol, @NonNull TextView shoppingXiuxi,
      @NonNull TextView shoppingYouhuiPrice,
      @NonNull LayoutTakeoutShopCartListBinding takeoutShopCartListLayout,
      @NonNull LinearLayout toolBar, @NonNull TextView tvAssistantRules, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cartChajiaPrice = cartChajiaPrice;
    this.cartLayout = cartLayout;
    this.ivDiscountAssistant = ivDiscountAssistant;
    this.rlDiscountAssistant = rlDiscountAssistant;
    this.settlement = settlement;
    this.shopCartLayout = shopCartLayout;
    this.shoppingCart = shoppingCart;
    this.shoppingNum = shoppingNum;
    this.shoppingOldPrice = shoppingOldPrice;
    this.shoppingPrice = shoppingPrice;
    this.shoppingPriceSymbol = shoppingPriceSymbol;
    this.shoppingXiuxi = shoppingXiuxi;
    this.shoppingYouhuiPrice = shoppingYouhuiPrice;
    this.takeoutShopCartListLayout = takeoutShopCartListLayout;
    this.toolBar = toolBar;
    this.tvAssistantRules = tvAssistantRules;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeoutShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeoutShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is left to the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_takeout_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeoutShopCartBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so after a break out of the labeled block it still holds
    // the ID that failed.
    int id;
    // The success path returns from inside this block; reaching the code after it means some
    // lookup returned null.
    missingId: {
      id = R.id.cart_chajia_price;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root is cast below instead of looked up.
      TextView cartChajiaPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartChajiaPrice == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      RelativeLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.iv_discount_assistant;
      ImageView ivDiscountAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountAssistant == null) {
        break missingId;
      }

      id = R.id.rl_discount_assistant;
      ConstraintLayout rlDiscountAssistant = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountAssistant == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-ID exception.
      RelativeLayout shopCartLayout = (RelativeLayout) rootView;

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

      id = R.id.shopping_old_price;
      TextView shoppingOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingOldPrice == null) {
        break missingId;
      }

      id = R.id.shopping_price;
      TextView shoppingPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPrice == null) {
        break missingId;
      }

      id = R.id.shopping_price_symbol;
      TextView shoppingPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPriceSymbol == null) {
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

      id = R.id.takeout_shop_cart_list_layout;
      // Fetched as a plain View because it is the root of an included layout; the nested bind
      // below casts it to FrameLayout and binds its children.
      View takeoutShopCartListLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeoutShopCartListLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a missing ID inside the cart list is reported ahead
      // of a missing toolBar, tv_assistant_rules or v_divider.
      LayoutTakeoutShopCartListBinding binding_takeoutShopCartListLayout = LayoutTakeoutShopCartListBinding.bind(takeoutShopCartListLayout);

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_assistant_rules;
      TextView tvAssistantRules = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantRules == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutTakeoutShopCartBinding((RelativeLayout) rootView, cartChajiaPrice, cartLayout,
          ivDiscountAssistant, rlDiscountAssistant, settlement, shopCartLayout, shoppingCart,
          shoppingNum, shoppingOldPrice, shoppingPrice, shoppingPriceSymbol, shoppingXiuxi,
          shoppingYouhuiPrice, binding_takeoutShopCartListLayout, toolBar, tvAssistantRules,
          vDivider);
    }
    // getResourceName gives the package-qualified form; for example, a missing settlement view
    // yields a message ending in id/settlement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
