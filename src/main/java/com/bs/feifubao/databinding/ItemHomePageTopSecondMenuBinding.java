/*
 * Binds an item from item_home_page_top_second_menu: the LinearLayout root, an icon and an
 * AppCompatTextView title. inflate builds the tree, and bind resolves the two children by ID.
 * llMenu reuses the root instead of being looked up.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Home首页顶部 二级菜单项
 */
public final class ItemHomePageTopSecondMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, passing the same LinearLayout as both rootView and llMenu.
   */
  private ItemHomePageTopSecondMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llMenu,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMenu = llMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageTopSecondMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageTopSecondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root. Attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_home_page_top_second_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageTopSecondMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only among the
      // root's children. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llMenu = (LinearLayout) rootView;

      id = R.id.tv_title;
      // The title must be an AppCompatTextView. A view of another class under tv_title fails the
      // implicit cast with ClassCastException.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomePageTopSecondMenuBinding((LinearLayout) rootView, ivIcon, llMenu,
          tvTitle);
    }
    // The message ends with the missing child's resource name, e.g. com.bs.feifubao:id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
