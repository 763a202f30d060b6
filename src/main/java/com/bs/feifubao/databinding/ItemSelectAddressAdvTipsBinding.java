/*
 * Gives typed access to the item_select_address_adv_tips layout, a LinearLayout root with one
 * ImageView and two TextViews. Both inflate overloads end in bind, which looks the children up in
 * order and throws a NullPointerException naming the first missing id.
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

public final class ItemSelectAddressAdvTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Declared as TextView, so the iv_edit view in this layout must be a TextView or subclass, or
   * bind throws a ClassCastException. The same id is typed ImageView in ItemSelectAddressBinding;
   * each layout sets its own type.
   */
  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final TextView tvInfo;

  private ItemSelectAddressAdvTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView ivEdit, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressAdvTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressAdvTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root for bind, while still using
    // the parent's layout params.
    View root = inflater.inflate(R.layout.item_select_address_adv_tips, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressAdvTipsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reached only if iv_check was found. A missing iv_check leaves id at R.id.iv_check for the
      // error.
      id = R.id.iv_edit;
      TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another type throws a
      // ClassCastException, not the missing-view error.
      return new ItemSelectAddressAdvTipsBinding((LinearLayout) rootView, ivCheck, ivEdit, tvInfo);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
