/*
 * Binds the item_delivery_search_good layout, a LinearLayout root with two image views and two
 * text views. Callers either inflate it here or pass a view they have already inflated. Both paths
 * end in bind, which requires all four children and otherwise throws NullPointerException naming
 * the first one missing.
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

public final class ItemDeliverySearchGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodImg;

  @NonNull
  public final ImageView ivGoodSign;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  private ItemDeliverySearchGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodImg, @NonNull ImageView ivGoodSign,
      @NonNull TextView tvGoodName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoodImg = ivGoodImg;
    this.ivGoodSign = ivGoodSign;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverySearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverySearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root itself is returned because attachToRoot is false. The following check adds
    // it to the parent only on request and dereferences parent, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_delivery_search_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverySearchGoodBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // For example, with iv_good_img present and iv_good_sign absent, the block is left at the
    // second check and id holds R.id.iv_good_sign; tv_good_name and tv_price are never looked up.
    missingId: {
      id = R.id.iv_good_img;
      ImageView ivGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.iv_good_sign;
      ImageView ivGoodSign = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodSign == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the supplied root is of another type.
      return new ItemDeliverySearchGoodBinding((LinearLayout) rootView, ivGoodImg, ivGoodSign,
          tvGoodName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
