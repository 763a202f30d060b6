/*
 * Binds the item_delivery_order_list_item layout, a LinearLayout root holding one image view and
 * one text view. Both inflate overloads end in bind, which checks both children by ID and builds
 * the instance only when both are found.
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

public final class ItemDeliveryOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderNumber;

  private ItemDeliveryOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderImage, @NonNull TextView orderNumber) {
    this.rootView = rootView;
    this.orderImage = orderImage;
    this.orderNumber = orderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the root itself and not the parent; a requested
    // attachment is done by addView just below.
    View root = inflater.inflate(R.layout.item_delivery_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryOrderListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If order_image is missing, order_number is never looked up and the error names order_image.
    missingId: {
      id = R.id.order_image;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view with a different root type throws
      // ClassCastException.
      return new ItemDeliveryOrderListItemBinding((LinearLayout) rootView, orderImage, orderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
