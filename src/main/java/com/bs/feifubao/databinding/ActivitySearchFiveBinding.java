/*
 * Gives typed access to the views laid out by R.layout.activity_search_five under a LinearLayout
 * root: a TextView, a RoundImageCycleView, an ImageView, two LinearLayout containers, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the view and hands it to bind, which
 * resolves each required child by ID. Bind builds the binding only when every child is found and
 * otherwise throws with the missing ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RoundImageCycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView though its ID is et_search, so any TextView subclass, EditText included,
   * satisfies bind.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RoundImageCycleView imageCycleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * Same object as rootView; there is no lookup for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySearchFiveBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull RoundImageCycleView imageCycleView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView recyclerContent, @NonNull LinearLayout root,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageCycleView = imageCycleView;
    this.ivBack = ivBack;
    this.layoutLeft = layoutLeft;
    this.layoutTop = layoutTop;
    this.recyclerContent = recyclerContent;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the two-argument-free form of the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is attached below only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing child,
    // checked from et_search through smartRefreshLayout.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageCycleView;
      RoundImageCycleView imageCycleView = ViewBindings.findChildViewById(rootView, id);
      if (imageCycleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // root is the passed view cast. It is taken after recyclerContent, so a wrong root type
      // surfaces only once the first six lookups pass.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from an external library; a view of another type under this ID
      // fails the assignment with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySearchFiveBinding((LinearLayout) rootView, etSearch, imageCycleView,
          ivBack, layoutLeft, layoutTop, recyclerContent, root, smartRefreshLayout);
    }
    // Example: if layout_top is missing, id is R.id.layout_top and the NullPointerException
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
