/*
 * Binds the dialog_item_package_list layout to three required TextViews under a LinearLayout root.
 * Inflating funnels into bind, which looks up fee, order_no and size_weight in that order and
 * builds the instance through the private constructor. The first view found missing ends binding
 * with a NullPointerException naming its ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogItemPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView sizeWeight;

  private DialogItemPackageListBinding(@NonNull LinearLayout rootView, @NonNull TextView fee,
      @NonNull TextView orderNo, @NonNull TextView sizeWeight) {
    this.rootView = rootView;
    this.fee = fee;
    this.orderNo = orderNo;
    this.sizeWeight = sizeWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_item_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemPackageListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fee;
      // Each ID is sought among the root's descendants. The lookup order decides which missing ID
      // is named.
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.size_weight;
      TextView sizeWeight = ViewBindings.findChildViewById(rootView, id);
      if (sizeWeight == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new DialogItemPackageListBinding((LinearLayout) rootView, fee, orderNo, sizeWeight);
    }
    // Example: if order_no and size_weight are both missing, fee is found and the exception names
    // R.id.order_no only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
