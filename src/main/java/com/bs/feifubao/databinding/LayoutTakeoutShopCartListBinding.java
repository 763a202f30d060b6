/*
 * Binds the views of the layout_takeout_shop_cart_list layout, whose root is a FrameLayout
 * containing cardShopLayout, cartListBgLayout, tvTitle, rvCartList and defaultText. inflate builds
 * the layout and calls bind. bind resolves each required child by ID, reuses the root as
 * cartListLayout, and constructs the binding only if every lookup succeeds.
 * LayoutTakeoutShopCartBinding also calls this bind on its included subtree.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutTakeoutShopCartListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardShopLayout;

  @NonNull
  public final LinearLayout cartListBgLayout;

  /**
   * Same object as rootView; bind never searches for it.
   */
  @NonNull
  public final FrameLayout cartListLayout;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final TextView tvTitle;

  private LayoutTakeoutShopCartListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardShopLayout, @NonNull LinearLayout cartListBgLayout,
      @NonNull FrameLayout cartListLayout, @NonNull TextView defaultText,
      @NonNull RecyclerView rvCartList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardShopLayout = cardShopLayout;
    this.cartListBgLayout = cartListBgLayout;
    this.cartListLayout = cartListLayout;
    this.defaultText = defaultText;
    this.rvCartList = rvCartList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeoutShopCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeoutShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. When attaching is
    // requested, it is done by the explicit addView after this call, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_takeout_shop_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeoutShopCartListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null result breaks to the code after the block, which
    // turns that id into the exception message.
    missingId: {
      id = R.id.card_shop_layout;
      LinearLayout cardShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardShopLayout == null) {
        break missingId;
      }

      id = R.id.cart_list_bg_layout;
      LinearLayout cartListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartListBgLayout == null) {
        break missingId;
      }

      // The root view itself is the cart list layout
      FrameLayout cartListLayout = (FrameLayout) rootView;

      id = R.id.defaultText;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.rv_cart_list;
      RecyclerView rvCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five child lookups have returned views.
      return new LayoutTakeoutShopCartListBinding((FrameLayout) rootView, cardShopLayout,
          cartListBgLayout, cartListLayout, defaultText, rvCartList, tvTitle);
    }
    // Reports the first missing ID in lookup order: if both defaultText and tv_title are absent,
    // only defaultText is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
