/*
 * Binds a product cell for mall search results: product image, sign icon, out-of-stock label, name
 * and price, plus the root container. The inflate overloads build the cell and call bind, or bind
 * is called on a recycled root. bind looks up the children in order, reuses the root for llItem,
 * and throws naming the first missing id. The binding is built only after every lookup succeeds,
 * so each public field is non-null.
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

public final class ItemAllMallSearchGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodImg;

  @NonNull
  public final ImageView ivGoodSign;

  /**
   * Although named like an image, this is a TextView, and the layout must hold a TextView under
   * iv_no_stock for bind to succeed.
   */
  @NonNull
  public final TextView ivNoStock;

  /**
   * This is the root view itself, assigned in bind without a lookup, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  private ItemAllMallSearchGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodImg,
      @NonNull ImageView ivGoodSign, @NonNull TextView ivNoStock, @NonNull LinearLayout llItem,
      @NonNull TextView tvGoodName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoodImg = ivGoodImg;
    this.ivGoodSign = ivGoodSign;
    this.ivNoStock = ivNoStock;
    this.llItem = llItem;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMallSearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMallSearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent size the cell while still returning the cell
    // root for bind; attaching happens on the next step only if requested.
    View root = inflater.inflate(R.layout.item_all_mall_search_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMallSearchGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_good_img, iv_good_sign, iv_no_stock, tv_good_name, tv_price. For example, if
    // only tv_price is missing, the first four succeed and the exception names tv_price.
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

      id = R.id.iv_no_stock;
      TextView ivNoStock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStock == null) {
        break missingId;
      }

      // No id is set here, so a failure at this point is a ClassCastException for a
      // non-LinearLayout root rather than the missing-view exception.
      LinearLayout llItem = (LinearLayout) rootView;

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

      return new ItemAllMallSearchGoodBinding((LinearLayout) rootView, ivGoodImg, ivGoodSign,
          ivNoStock, llItem, tvGoodName, tvPrice);
    }
    // getResourceName turns the id left by the failed step into a full resource name, which is
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
