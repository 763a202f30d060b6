/*
 * Binds a layout whose root is a single TextView, so the root and tvTitle are the same object.
 * Both inflate overloads end in bind, which checks for null and casts, so a root of any other type
 * fails with ClassCastException.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemTakeoutFilterOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemTakeoutFilterOptionBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and the
    // inflater returns the new root rather than the parent, so bind gets the TextView. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_takeout_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutFilterOptionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check is what stops a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTitle = (TextView) rootView;

    return new ItemTakeoutFilterOptionBinding((TextView) rootView, tvTitle);
  }
}
