/*
 * Binds the item_new_layout layout, a LinearLayout root with a single required TextView exposed as
 * tv1. With only one child to find, bind checks it directly instead of using a labeled block and a
 * shared error path.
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

public final class ItemNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  private ItemNewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so bind gets the inflated
    // root, and passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewLayoutBinding bind(@NonNull View rootView) {
    TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
    if (tv1 == null) {
      // The message carries the resource name of R.id.tv_1, so a layout that lacks it is
      // identified by name.
      String missingId = rootView.getResources().getResourceName(R.id.tv_1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemNewLayoutBinding((LinearLayout) rootView, tv1);
  }
}
