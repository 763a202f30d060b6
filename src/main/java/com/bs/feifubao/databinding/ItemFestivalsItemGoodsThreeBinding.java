/*
 * Holds typed references to the views of the item_festivals_item_goods_three layout, whose root is
 * a LinearLayout. The inflate overloads create the view tree from that layout and pass it to bind.
 * bind looks up eleven child views by ID in a fixed order and either returns a binding holding
 * them all or throws a NullPointerException on the first missing one. Unlike the goods-one binding
 * in this package, tvPreSaleOut here is a plain TextView rather than a nested binding.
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

public final class ItemFestivalsItemGoodsThreeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ImageView tvLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoStock;

  @NonNull
  public final TextView tvPreSaleOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemFestivalsItemGoodsThreeBinding(@NonNull LinearLayout rootView,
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
  public static ItemFestivalsItemGoodsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalsItemGoodsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added below only when asked, and a null
    // parent with attachToParent set makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_festivals_item_goods_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalsItemGoodsThreeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception after the block names the first view that
    // was not found; for example, a missing old_price is reported after the four lookups before it
    // have succeeded.
    int id;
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

      id = R.id.tvPreSaleOut;
      // Looked up as a TextView, so the layout must place a TextView at this ID, not an included
      // layout.
      TextView tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new ItemFestivalsItemGoodsThreeBinding((LinearLayout) rootView, addCart, image,
          imageFl, ivAddCart, oldPrice, title, tvLabel, tvMoney, tvNoStock, tvPreSaleOut, tvTitle);
    }
    // Only reached by break; the resource name gives a readable package:type/name instead of the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
