/*
 * Binds the popup_category_item layout to typed fields: an ImageView, a LinearLayout and a
 * TextView found by haschild, item_layout and name, plus the LinearLayout root, exposed both as
 * rootLayout and through getRoot. inflate creates the root and passes it to bind, which finds the
 * three children before the private constructor runs. A missing child stops the binding with a
 * NullPointerException that names the first missing ID.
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

public final class PopupCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView haschild;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView name;

  /**
   * The same object as rootView, taken by casting the root and not by lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private PopupCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView haschild,
      @NonNull LinearLayout itemLayout, @NonNull TextView name, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.haschild = haschild;
    this.itemLayout = itemLayout;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps layout params for parent, and addView attaches only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in an exception naming its ID.
    int id;
    missingId: {
      // Checks run as haschild, item_layout, name; if several are missing, only the first in that
      // order appears in the message.
      id = R.id.haschild;
      ImageView haschild = ViewBindings.findChildViewById(rootView, id);
      if (haschild == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView; a root of another type throws ClassCastException here, after the child lookups.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PopupCategoryItemBinding((LinearLayout) rootView, haschild, itemLayout, name,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
