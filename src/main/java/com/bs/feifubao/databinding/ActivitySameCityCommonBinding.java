/*
 * Binds the activity_same_city_common layout, exposing back and share ImageViews, a title
 * TextView, the ll_title and same_city_detail_container LinearLayouts and a SmartRefreshLayout,
 * with the root LinearLayout reached through getRoot. Both inflate overloads build the view tree
 * and hand it to bind, which looks up every required id beneath the root and throws a
 * NullPointerException naming the first one it cannot find. A returned binding therefore has every
 * field non-null, and its references never change after construction.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySameCityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout sameCityDetailContainer;

  @NonNull
  public final ImageView share;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  private ActivitySameCityCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout sameCityDetailContainer,
      @NonNull ImageView share, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.llTitle = llTitle;
    this.sameCityDetailContainer = sameCityDetailContainer;
    this.share = share;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, and
    // that root is what bind needs; the parent only supplies layout parameters. Attaching happens
    // below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_same_city_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityCommonBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break out of this block leaves id holding the
    // first absent view; with back present and ll_title absent, id is R.id.ll_title when control
    // reaches the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.same_city_detail_container;
      LinearLayout sameCityDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailContainer == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySameCityCommonBinding((LinearLayout) rootView, back, llTitle,
          sameCityDetailContainer, share, smartRefreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
