/*
 * Builds a typed holder for the views of layout item_festival_select_goods. The inflate overloads
 * create the layout and then hand its root to bind. bind looks up each required child by ID, in a
 * fixed order, and stops at the first one that is missing. If every child is found, it calls the
 * private constructor, so a returned instance never has a null field. The child tvPreSaleOut is
 * not stored as a plain view: it is wrapped in its own ItemPreSaleTextViewBinding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemFestivalSelectGoodsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final ImageView ivNoStock;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLabel;

  /**
   * Holds a nested binding rather than a view, so callers reach the included layout's children
   * through this object's own fields.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why all the
   * arguments can be marked non-null.
   */
  private ItemFestivalSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView image, @NonNull FrameLayout imageFl,
      @NonNull ImageView ivNoStock, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView title, @NonNull TextView tvLabel,
      @NonNull ItemPreSaleTextViewBinding tvPreSaleOut) {
    this.rootView = rootView;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.oldPrice = oldPrice;
    this.price = price;
    this.title = title;
    this.tvLabel = tvLabel;
    this.tvPreSaleOut = tvPreSaleOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only to build layout
    // params. Attaching is done separately below, and that call throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_festival_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalSelectGoodsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.image;
      CustomRoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      FrameLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.iv_no_stock;
      ImageView ivNoStock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStock == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      // Looked up as a plain View because only the nested binding below needs its concrete type
      // and children.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // Delegates the checks for the included layout's own children to that binding's bind method.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemFestivalSelectGoodsBinding((LinearLayout) rootView, image, imageFl, ivNoStock,
          oldPrice, price, title, tvLabel, binding_tvPreSaleOut);
    }
    // id still holds the last ID that was tried. For example, if only title is missing, the six
    // lookups before it succeed and the message names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
