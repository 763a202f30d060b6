/*
 * Wraps the item_rider_tag_option layout, whose root is itself the only view, a TextView. rootView
 * and tvTitle therefore refer to the same object.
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

public final class ItemRiderTagOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemRiderTagOptionBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiderTagOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiderTagOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rider_tag_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiderTagOptionBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail first, and casting null succeeds in Java. This
    // check keeps a null root out of the two non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is done because the title is the root. A root that is not a TextView throws
    // ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemRiderTagOptionBinding((TextView) rootView, tvTitle);
  }
}
