/*
 * Binds the item_mine_order_menu layout: an ImageView and two TextViews under a LinearLayout root.
 * The inflate overloads inflate the layout and then call bind. bind finds iv_menu, tv_dot and
 * tv_menu in that order and builds the holder only when all three exist. The first absent one
 * stops the search and is named in the thrown exception.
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

public final class ItemMineOrderMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Declared as a TextView, so the view with ID tv_dot must be a TextView. Any other widget type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMenu;

  private ItemMineOrderMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull TextView tvDot, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvDot = tvDot;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a container, so it gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false only derives layout params from it. The addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemMineOrderMenuBinding((LinearLayout) rootView, ivMenu, tvDot, tvMenu);
    }
    // If iv_menu is found but tv_dot is not, id is R.id.tv_dot here, and tv_menu is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
