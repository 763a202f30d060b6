/*
 * Holds typed references for the item_kl_takeout_top_menu layout: a card, a menu image and a title
 * under a LinearLayout root that also serves as llMenuItem. Every instance is built by bind, which
 * is called directly or from inflate. bind checks cv_cart, iv_menu and tv_title in that order and
 * throws on the first one that is absent, so no field ends up null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemKlTakeoutTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Another reference to the root view; bind gets it by a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final TextView tvTitle;

  private ItemKlTakeoutTopMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCart,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llMenuItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCart = cvCart;
    this.ivMenu = ivMenu;
    this.llMenuItem = llMenuItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlTakeoutTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlTakeoutTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching waits for the explicit addView so that
    // both paths reach bind with the same tree.
    View root = inflater.inflate(R.layout.item_kl_takeout_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlTakeoutTopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and lands on the exception below.
    missingId: {
      id = R.id.cv_cart;
      CardView cvCart = ViewBindings.findChildViewById(rootView, id);
      if (cvCart == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llMenuItem = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKlTakeoutTopMenuBinding((LinearLayout) rootView, cvCart, ivMenu, llMenuItem,
          tvTitle);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
