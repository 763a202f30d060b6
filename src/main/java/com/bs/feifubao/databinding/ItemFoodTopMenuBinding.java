/*
 * Binds item_food_top_menu: inflate builds the layout, and bind finds two children by id, reuses
 * the root as menuLayout and passes everything to the private constructor. The first child that
 * cannot be found stops bind with a NullPointerException naming its id.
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

public final class ItemFoodTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Not looked up: bind stores the root itself here, so menuLayout and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView tvMenu;

  private ItemFoodTopMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull LinearLayout menuLayout, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.menuLayout = menuLayout;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodTopMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Any break leaves id at the failed lookup for the message built after the block.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // This root cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException after iv_menu is found but before tv_menu is checked.
      LinearLayout menuLayout = (LinearLayout) rootView;

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      return new ItemFoodTopMenuBinding((LinearLayout) rootView, ivMenu, menuLayout, tvMenu);
    }
    // Example: with tv_menu absent, iv_menu is found, the root is cast, and the message names
    // tv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
