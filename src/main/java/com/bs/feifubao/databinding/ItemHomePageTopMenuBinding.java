/*
 * Binds one item built from the item_home_page_top_menu layout: a LinearLayout root holding an
 * icon and a title. inflate builds the tree, and bind finds the two children by ID. llMenu is
 * simply the root, so rootView and llMenu are the same view.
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

/**
 * Home首页顶部 菜单项
 */
public final class ItemHomePageTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvTitle;

  private ItemHomePageTopMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMenu, @NonNull TextView tvTitle) {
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
  public static ItemHomePageTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Children are inflated against parent for layout params, and addView attaches the item only
    // on request. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageTopMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llMenu is taken from the root between the two lookups. If the root is not a LinearLayout,
      // this cast throws ClassCastException rather than the missing-view error, while id still
      // holds R.id.iv_icon.
      LinearLayout llMenu = (LinearLayout) rootView;

      // The title is looked up last. If it is missing, id is R.id.tv_title when the block is left.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomePageTopMenuBinding((LinearLayout) rootView, ivIcon, llMenu, tvTitle);
    }
    // Only a break reaches here, so id is always the ID of a child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
