/*
 * Wraps one inflated coupon goods row whose root is a LinearLayout, and holds typed references to
 * its eight child views so callers need no repeated lookups. Both inflate overloads inflate the
 * layout and pass the result to bind, which is the only caller of the private constructor. bind
 * looks each child up by id in a fixed order and throws on the first one it cannot find, so a
 * returned binding has every field set.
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
import com.bs.feifubao.view.TagTextView;

/**
 * A view binding for {@code item_coupon_goods.xml} view.
 */
public final class ItemCouponGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the view
   * it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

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
  public final TextView tvGoodsDesc;

  @NonNull
  public final TagTextView tvGoodsName;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null.
   */
  private ItemCouponGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull CustomRoundAngleImageView image, @NonNull FrameLayout imageFl,
      @NonNull ImageView ivNoStock, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView tvGoodsDesc, @NonNull TagTextView tvGoodsName) {
    this.rootView = rootView;
    this.add = add;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.oldPrice = oldPrice;
    this.price = price;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so its
    // layout attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make the inflater
    // return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_coupon_goods, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried; if image is missing,
    // id is R.id.image and the message below names it. Only the first missing view in this order
    // is reported.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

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

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TagTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemCouponGoodsBinding((LinearLayout) rootView, add, image, imageFl, ivNoStock,
          oldPrice, price, tvGoodsDesc, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
