/*
 * Holds the ImageView and two TextViews of the item_map_box_address layout under its LinearLayout
 * root. Either inflate overload leads to bind, which checks iv_check, tv_address and tv_detail in
 * that order. It constructs the object only once all three are present.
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

public final class ItemMapBoxAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail;

  /**
   * Private constructor; every field is final, so each is assigned here once and never changes.
   */
  private ItemMapBoxAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvAddress, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBoxAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBoxAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind receives this layout's root; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_map_box_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBoxAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Overwriting id before each lookup is what lets the exception name the failing view, here
      // tv_address if it is the one missing.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new ItemMapBoxAddressBinding((LinearLayout) rootView, ivCheck, tvAddress, tvDetail);
    }
    // Reached only after a break; getResourceName turns id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
