/*
 * Holds the views of the item_mine_menu layout: a RelativeLayout root containing a FrameLayout,
 * two ImageViews and two TextViews. Both inflate overloads pass the new view to bind, which can
 * also take one that already exists. bind looks up the five children in order, starting with
 * fl_image_parent. It builds the holder only when every lookup succeeds and otherwise throws,
 * naming the first missing ID. The root is kept apart from the children and is returned by
 * getRoot.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemMineMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's children by ID, so it is a separate view from the root.
   */
  @NonNull
  public final FrameLayout flImageParent;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenuTips;

  private ItemMineMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImageParent, @NonNull ImageView ivDot, @NonNull ImageView ivMenu,
      @NonNull TextView tvMenu, @NonNull TextView tvMenuTips) {
    this.rootView = rootView;
    this.flImageParent = flImageParent;
    this.ivDot = ivDot;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
    this.tvMenuTips = tvMenuTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only shapes the layout params. Adding happens below, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fl_image_parent;
      FrameLayout flImageParent = ViewBindings.findChildViewById(rootView, id);
      if (flImageParent == null) {
        break missingId;
      }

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

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_tips;
      TextView tvMenuTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTips == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ItemMineMenuBinding((RelativeLayout) rootView, flImageParent, ivDot, ivMenu,
          tvMenu, tvMenuTips);
    }
    // For example, if fl_image_parent is present but iv_dot is not, the break happens with id at
    // R.id.iv_dot, and iv_menu, tv_menu and tv_menu_tips are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
