/*
 * Gives typed access to the item_select_address layout, a LinearLayout root with two ImageViews, a
 * TagTextView and a TextView. Both inflate overloads end in bind, which requires all four
 * children, checked in the order iv_check, iv_edit, tv_address, tv_info. A missing child stops the
 * checks and throws a NullPointerException naming that id.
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
import com.bs.feifubao.view.TagTextView;

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  /**
   * bind assigns its lookup into this type, so the tv_address view must be a TagTextView or
   * subclass, or binding fails with a ClassCastException.
   */
  @NonNull
  public final TagTextView tvAddress;

  @NonNull
  public final TextView tvInfo;

  private ItemSelectAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivEdit, @NonNull TagTextView tvAddress, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout root rather than the parent. Attaching is
    // done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // Reached only when both image views were found. If tv_address is missing, tv_info is never
      // searched.
      id = R.id.tv_address;
      TagTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new ItemSelectAddressBinding((LinearLayout) rootView, ivCheck, ivEdit, tvAddress,
          tvInfo);
    }
    // Turns the id of the failed lookup into its resource name, e.g. a missing tv_info reports
    // tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
