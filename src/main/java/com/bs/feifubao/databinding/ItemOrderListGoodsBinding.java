/*
 * Gives typed access to the views of the item_order_list_goods layout: an image, a Space and two
 * text views. Both inflate overloads load the layout and pass its root to bind. bind looks up each
 * child by ID in a fixed order and throws at the first missing one, naming its resource. Otherwise
 * it returns an instance whose final fields all hold non-null views.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemOrderListGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * Even a Space, which draws nothing, is a required view: bind throws if no view with ID space is
   * found.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsName2;

  private ItemOrderListGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull Space space, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsName2) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.space = space;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsName2 = tvGoodsName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching happens below so bind receives the
    // inflated root; attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the view that was not found; the checks run item_img, space,
    // tv_goods_name, tv_goods_name2, so the earliest missing view in that order is the one
    // reported.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name2;
      TextView tvGoodsName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName2 == null) {
        break missingId;
      }

      // Runs only when all four lookups returned non-null; the root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ItemOrderListGoodsBinding((LinearLayout) rootView, itemImg, space, tvGoodsName,
          tvGoodsName2);
    }
    // The resource name is in package:type/entry form, e.g. ending in id/space when the Space is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
