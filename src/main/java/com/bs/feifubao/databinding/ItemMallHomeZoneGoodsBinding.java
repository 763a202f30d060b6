/*
 * Binds the item_mall_home_zone_goods layout. Its LinearLayout root holds a
 * CustomRoundAngleImageView, two more ImageViews (ivNew and ivSpike) and text views for the
 * discount and retail prices. The inflate overloads inflate the layout and end in bind. bind looks
 * up five children in order and builds the binding only when all exist, otherwise it throws
 * NullPointerException naming the first missing ID.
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
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemMallHomeZoneGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView iv;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivSpike;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvRetailPrice;

  /**
   * Private, and only bind calls it, after all five lookups have succeeded.
   */
  private ItemMallHomeZoneGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView iv, @NonNull ImageView ivNew, @NonNull ImageView ivSpike,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvRetailPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivNew = ivNew;
    this.ivSpike = ivSpike;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvRetailPrice = tvRetailPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeZoneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeZoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching is done by hand when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mall_home_zone_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeZoneGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This first lookup is typed CustomRoundAngleImageView. A view with ID iv of another class
      // would fail with ClassCastException at this assignment, instead of taking the missing-view
      // path.
      id = R.id.iv;
      CustomRoundAngleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_spike;
      ImageView ivSpike = ViewBindings.findChildViewById(rootView, id);
      if (ivSpike == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast throws ClassCastException if it is
      // not a LinearLayout.
      return new ItemMallHomeZoneGoodsBinding((LinearLayout) rootView, iv, ivNew, ivSpike,
          tvDiscountPrice, tvRetailPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
