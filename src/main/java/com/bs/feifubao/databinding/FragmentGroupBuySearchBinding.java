/*
 * Wraps the fragment_group_buy_search layout so callers get its RelativeLayout root and the views
 * inside it as typed fields. These are a header, an included search no-data layout, three
 * LinearLayouts, two TextViews, a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * end in bind, which finds the nine children by id in a fixed order. It constructs the object only
 * after every lookup succeeds, so a layout missing any of these ids fails as soon as it is bound.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentGroupBuySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final LayoutSearchNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final LinearLayout llSort2;

  @NonNull
  public final LinearLayout llTabSort;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  private FragmentGroupBuySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialHeader header, @NonNull LayoutSearchNoDataBinding layoutNoData,
      @NonNull LinearLayout llSort1, @NonNull LinearLayout llSort2,
      @NonNull LinearLayout llTabSort, @NonNull RecyclerView rvDelivery,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSort1,
      @NonNull TextView tvSort2) {
    this.rootView = rootView;
    this.header = header;
    this.layoutNoData = layoutNoData;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.llTabSort = llTabSort;
    this.rvDelivery = rvDelivery;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBuySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBuySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root for bind, with parent used
    // only for layout params. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_group_buy_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBuySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so after a failure id still holds the view that
      // was not found. Later views are never searched.
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The include is bound through its own binding class, and its children are reached through
      // layoutNoData's fields.
      LayoutSearchNoDataBinding binding_layoutNoData = LayoutSearchNoDataBinding.bind(layoutNoData);

      id = R.id.ll_sort_1;
      LinearLayout llSort1 = ViewBindings.findChildViewById(rootView, id);
      if (llSort1 == null) {
        break missingId;
      }

      id = R.id.ll_sort_2;
      LinearLayout llSort2 = ViewBindings.findChildViewById(rootView, id);
      if (llSort2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_sort;
      LinearLayout llTabSort = ViewBindings.findChildViewById(rootView, id);
      if (llTabSort == null) {
        break missingId;
      }

      id = R.id.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sort_1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tv_sort_2;
      TextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentGroupBuySearchBinding((RelativeLayout) rootView, header, binding_layoutNoData,
          llSort1, llSort2, llTabSort, rvDelivery, smartRefreshLayout, tvSort1, tvSort2);
    }
    // For example, if header and layout_no_data are found but ll_sort_1 is absent, id is
    // R.id.ll_sort_1. The message then ends with that id's resource name, and ll_sort_2 through
    // tv_sort_2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
