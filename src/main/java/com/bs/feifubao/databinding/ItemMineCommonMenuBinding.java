/*
 * Wraps the item_mine_common_menu layout: a LinearLayout root, two ImageViews and two TextViews.
 * The inflate overloads create the layout and then call bind, which can also take an existing
 * view. bind searches the root's children by ID in declared order. It stops at the first one that
 * is missing and throws with its resource name. When all four are found, it builds the holder with
 * the root also stored as llItemView.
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

public final class ItemMineCommonMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivMenu;

  /**
   * This is the same object as the root view, so llItemView and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenuContent;

  private ItemMineCommonMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llItemView, @NonNull TextView tvMenu,
      @NonNull TextView tvMenuContent) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivMenu = ivMenu;
    this.llItemView = llItemView;
    this.tvMenu = tvMenu;
    this.tvMenuContent = tvMenuContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCommonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent without adding it. The
    // manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_common_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCommonMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and it must be a LinearLayout, or
      // ClassCastException is thrown.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_content;
      TextView tvMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuContent == null) {
        break missingId;
      }

      return new ItemMineCommonMenuBinding((LinearLayout) rootView, ivDot, ivMenu, llItemView,
          tvMenu, tvMenuContent);
    }
    // If iv_dot and iv_menu are found but tv_menu is not, id is R.id.tv_menu at the break, and
    // tv_menu_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
