/*
 * Binds the layout_takeout_shop_resting layout: its RelativeLayout root, which is also exposed as
 * shopRestingLayout, and the two text views tvShopResting and tvShopTime. inflate creates the view
 * tree and passes it to bind, which casts the root and then requires both text views before
 * building the binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutTakeoutShopRestingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout shopRestingLayout;

  @NonNull
  public final TextView tvShopResting;

  @NonNull
  public final TextView tvShopTime;

  private LayoutTakeoutShopRestingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shopRestingLayout, @NonNull TextView tvShopResting,
      @NonNull TextView tvShopTime) {
    this.rootView = rootView;
    this.shopRestingLayout = shopRestingLayout;
    this.tvShopResting = tvShopResting;
    this.tvShopTime = tvShopTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeoutShopRestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeoutShopRestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the value returned is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_takeout_shop_resting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeoutShopRestingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any ID is assigned, so a wrong root type throws ClassCastException here and
      // never the missing-ID exception.
      RelativeLayout shopRestingLayout = (RelativeLayout) rootView;

      id = R.id.tv_shop_resting;
      TextView tvShopResting = ViewBindings.findChildViewById(rootView, id);
      if (tvShopResting == null) {
        break missingId;
      }

      id = R.id.tv_shop_time;
      TextView tvShopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTime == null) {
        break missingId;
      }

      return new LayoutTakeoutShopRestingBinding((RelativeLayout) rootView, shopRestingLayout,
          tvShopResting, tvShopTime);
    }
    // If tvShopResting is absent, tv_shop_time is never checked, and the message names only
    // tv_shop_resting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
