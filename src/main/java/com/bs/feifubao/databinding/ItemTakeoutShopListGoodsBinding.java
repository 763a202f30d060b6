/*
 * Holds direct references to the child views of the item_takeout_shop_list_goods layout: a rounded
 * image inside a frame, a no-stock image, a title, a tag, and the current and old price. Callers
 * either inflate the layout through an inflate method, which ends in bind, or pass an already
 * inflated view straight to bind. bind resolves each required view once and throws if any is
 * absent, so every public field is non-null once an instance exists.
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

public final class ItemTakeoutShopListGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final ImageView ivNoStock;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private ItemTakeoutShopListGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView image, @NonNull FrameLayout imageFl,
      @NonNull ImageView ivNoStock, @NonNull LinearLayout llItem, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.llItem = llItem;
    this.oldPrice = oldPrice;
    this.price = price;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutShopListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutShopListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent from the
    // root's own attributes without attaching it. Attaching, when asked, happens below instead, so
    // bind always gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_takeout_shop_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutShopListGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, past the constructor call, to the error path
    // below, with id still set to the lookup that failed.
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

      // Reuses the root instead of looking it up; the cast throws ClassCastException if the bound
      // view is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTakeoutShopListGoodsBinding((LinearLayout) rootView, image, imageFl, ivNoStock,
          llItem, oldPrice, price, tvTag, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so an absent image view
    // is reported with id/image in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
