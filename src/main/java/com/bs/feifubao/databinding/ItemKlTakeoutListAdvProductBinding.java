/*
 * Inflates or wraps the item_kl_takeout_list_adv_product layout, a RelativeLayout root holding an
 * image area, a title row and a price row, and exposes eight descendants as typed fields. Both
 * inflate overloads end in bind, which finds each descendant by ID in a fixed order. bind builds
 * the instance only when every lookup succeeds; otherwise it throws and names the first missing
 * ID. None of the fields aliases the root: imageFl and rlPrice are RelativeLayouts found as
 * separate descendants.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RoundedStrokeImageView;

public final class ItemKlTakeoutListAdvProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedStrokeImageView image;

  @NonNull
  public final RelativeLayout imageFl;

  @NonNull
  public final ImageView ivNoStock;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvTitle;

  private ItemKlTakeoutListAdvProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedStrokeImageView image, @NonNull RelativeLayout imageFl,
      @NonNull ImageView ivNoStock, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.llTitle = llTitle;
    this.rlPrice = rlPrice;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlTakeoutListAdvProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container LayoutParams are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlTakeoutListAdvProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here. It must be non-null when attachToParent is true,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.item_kl_takeout_list_adv_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlTakeoutListAdvProductBinding bind(@NonNull View rootView) {
    int id;
    // The block runs eight lookups in order and breaks at the first miss, leaving id set to that
    // ID. For example, if image, image_fl, iv_no_stock and ll_title are found but rl_price is not,
    // the exception names rl_price and the last three IDs are never searched.
    missingId: {
      id = R.id.image;
      // The generic lookup casts to the declared type. A view with this ID that is not a
      // RoundedStrokeImageView throws ClassCastException instead of returning null, and the same
      // holds for each lookup below.
      RoundedStrokeImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      RelativeLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.iv_no_stock;
      ImageView ivNoStock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStock == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here, not at a break.
      return new ItemKlTakeoutListAdvProductBinding((RelativeLayout) rootView, image, imageFl,
          ivNoStock, llTitle, rlPrice, tvPrice, tvPriceFlag, tvTitle);
    }
    // Reached only through a break. It resolves the numeric ID to its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
