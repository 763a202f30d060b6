/*
 * Binds the popup_category layout: a LinearLayout root and one LinearLayout child found by
 * content_layout. inflate creates the root and hands it to bind, which checks for the single child
 * before the private constructor runs.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private PopupCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labelled block used for several lookups.
    int id = R.id.content_layout;
    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    // Absent content_layout stops the binding with a NullPointerException carrying its resource
    // name.
    if (contentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a root that is not a LinearLayout throws
    // ClassCastException only once content_layout was found.
    return new PopupCategoryBinding((LinearLayout) rootView, contentLayout);
  }
}
