/*
 * Gives typed access to the views of the item_home_mall_grid layout. The root is a RelativeLayout
 * with nine required children, and one of them is an included layout wrapped in its own
 * ItemPreSaleTextViewBinding. Both inflate overloads end in bind. bind finds every child by ID and
 * stops with the resource name of the first one that is absent. Only then does it call the private
 * constructor. Callers keep the returned object and read its public final fields instead of
 * calling findViewById again, and getRoot hands back the root view to attach or display.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;
import com.bs.feifubao.view.TagTextView;

public final class ItemHomeMallGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final TextView ivNoStock;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TagTextView tvGoodsName;

  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  private ItemHomeMallGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull CustomRoundAngleImageView image, @NonNull FrameLayout imageFl,
      @NonNull TextView ivNoStock, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView summary, @NonNull TagTextView tvGoodsName,
      @NonNull ItemPreSaleTextViewBinding tvPreSaleOut) {
    this.rootView = rootView;
    this.add = add;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.oldPrice = oldPrice;
    this.price = price;
    this.summary = summary;
    this.tvGoodsName = tvGoodsName;
    this.tvPreSaleOut = tvPreSaleOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMallGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without parent layout parameters and stays
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMallGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so inflate returns the layout's own root rather
    // than the parent, and bind receives that root. Attaching is then done by hand, which means a
    // non-null parent is required whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_home_mall_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMallGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of the labelled block and skips the constructor call. Because
    // id is reassigned before every lookup, it still holds the failing child's ID when control
    // reaches the code after the block.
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
      TextView ivNoStock = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TagTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, which resolves that layout's
      // children; this method only checks that the include itself is present.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // The root is cast only after every child has been found, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than a missing-view error.
      return new ItemHomeMallGridBinding((RelativeLayout) rootView, add, image, imageFl, ivNoStock,
          oldPrice, price, summary, tvGoodsName, binding_tvPreSaleOut);
    }
    // getResourceName turns the integer ID into a readable package:type/name string, for example
    // one ending in id/price when the price view is absent, so the exception message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
