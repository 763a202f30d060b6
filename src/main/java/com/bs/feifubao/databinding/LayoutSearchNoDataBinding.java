/*
 * Binds a layout that is only a RelativeLayout root with no looked-up children. The inflate
 * overloads inflate the layout and call bind, which checks for null and stores the root twice, as
 * rootView and layoutNoData.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class LayoutSearchNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; getRoot() and this field return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutNoData;

  private LayoutSearchNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoData) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_search_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNoDataBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView, and casting null succeeds, so this
    // check is the only thing stopping a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout layoutNoData = (RelativeLayout) rootView;

    return new LayoutSearchNoDataBinding((RelativeLayout) rootView, layoutNoData);
  }
}
