/*
 * Builds a typed holder for layout item_festivals_item_goods, which has eleven required children
 * under a LinearLayout root. The inflate overloads create the layout and pass its root to bind.
 * bind finds each child by ID in a fixed order and throws a NullPointerException naming the first
 * ID it cannot find. On success it passes all eleven children to the private constructor, so every
 * field is non-null once the object exists.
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
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemFestivalsItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout container found by ID, separate from ivAddCart, which is also bound.
   */
  @NonNull
  public final RelativeLayout addCart;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final RelativeLayout imageFl;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView title;

  /**
   * Declared as an ImageView despite its prefix, so TextView methods cannot be called on it. Here
   * the layout's tv_label must be an image view, while the same ID is a TextView in other
   * bindings.
   */
  @NonNull
  public final ImageView tvLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoStock;

  /**
   * A plain TextView here, while ItemFestivalSelectGoodsBinding wraps a view with the same ID in a
   * nested binding.
   */
  @NonNull
  public final TextView tvPreSaleOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are positional, and many share the type TextView. Reordering this list without
   * updating the call in bind would compile but assign the wrong views to the wrong fields.
   */
  private ItemFestivalsItemGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCart, @NonNull CustomRoundAngleImageView image,
      @NonNull RelativeLayout imageFl, @NonNull ImageView ivAddCart, @NonNull TextView oldPrice,
      @NonNull TextView title, @NonNull ImageView tvLabel, @NonNull TextView tvMoney,
      @NonNull TextView tvNoStock, @NonNull TextView tvPreSaleOut, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.image = image;
    this.imageFl = imageFl;
    this.ivAddCart = ivAddCart;
    this.oldPrice = oldPrice;
    this.title = title;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvNoStock = tvNoStock;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalsItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalsItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. A true attachToParent adds it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_festivals_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalsItemGoodsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // Eleven checks run from add_cart to tv_title. For example, if iv_add_cart and tv_money are
    // both missing, only iv_add_cart is reported.
    missingId: {
      id = R.id.add_cart;
      RelativeLayout addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.image;
      CustomRoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      RelativeLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_label;
      ImageView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no_stock;
      TextView tvNoStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStock == null) {
        break missingId;
      }

      // This ID uses camel case, unlike the other IDs in this method.
      id = R.id.tvPreSaleOut;
      TextView tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemFestivalsItemGoodsBinding((LinearLayout) rootView, addCart, image, imageFl,
          ivAddCart, oldPrice, title, tvLabel, tvMoney, tvNoStock, tvPreSaleOut, tvTitle);
    }
    // Uses the resource name of the failed ID to build the message, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
