/*
 * Gives typed access to the food_cart_list_layout layout: a LinearLayout root with five required
 * children (a plain View, a FrameLayout, a LinearLayout, a TextView and a ListView). inflate
 * builds the tree and passes the root to bind, or bind is called on an existing view. bind
 * resolves the children in declaration order and stops at the first missing one, so its exception
 * names exactly one id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodCartListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgLayout;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final LinearLayout cardShopLayout;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final ListView shopproductListView;

  /**
   * Private; bind is the only caller, and it supplies each child only after a non-null lookup.
   */
  private FoodCartListLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bgLayout,
      @NonNull FrameLayout cardLayout, @NonNull LinearLayout cardShopLayout,
      @NonNull TextView defaultText, @NonNull ListView shopproductListView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.cardLayout = cardLayout;
    this.cardShopLayout = cardShopLayout;
    this.defaultText = defaultText;
    this.shopproductListView = shopproductListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCartListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCartListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attach false the root comes back, and
    // attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.food_cart_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCartListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // bgLayout is typed as a plain View, so any view class with this id is accepted; the later
      // typed lookups throw ClassCastException if the id matches a view of another class.
      id = R.id.bg_layout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardShopLayout;
      LinearLayout cardShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardShopLayout == null) {
        break missingId;
      }

      id = R.id.defaultText;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.shopproductListView;
      ListView shopproductListView = ViewBindings.findChildViewById(rootView, id);
      if (shopproductListView == null) {
        break missingId;
      }

      // All five children were found by this point; the root itself must also be a LinearLayout
      // for the cast to pass.
      return new FoodCartListLayoutBinding((LinearLayout) rootView, bgLayout, cardLayout,
          cardShopLayout, defaultText, shopproductListView);
    }
    // id still holds the one lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
