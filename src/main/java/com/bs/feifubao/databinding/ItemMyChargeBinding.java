/*
 * Wraps the item_my_charge layout: a LinearLayout root with one ImageView and three TextViews.
 * Both inflate overloads route the new view into bind, which can also take an existing one. bind
 * resolves imageView, tv_bill_num, tv_supplier_name and tv_type_name in that order. It creates the
 * holder only when every one is found. If one is missing, the lookup stops and an exception
 * reports that single ID.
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

public final class ItemMyChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTypeName;

  private ItemMyChargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvBillNum, @NonNull TextView tvSupplierName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvBillNum = tvBillNum;
    this.tvSupplierName = tvSupplierName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater with false so the root gets matching layout params but is not
    // yet added. The next lines attach it, which needs parent to be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The ID is used exactly as R.id.imageView, so the layout must declare a child with that
      // name.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyChargeBinding((LinearLayout) rootView, imageView, tvBillNum, tvSupplierName,
          tvTypeName);
    }
    // For example, a layout that has imageView and tv_bill_num but no tv_supplier_name reaches
    // here with id at R.id.tv_supplier_name, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
