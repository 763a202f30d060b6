/*
 * Binds the fragment_takeout_search layout, whose root is a RelativeLayout, into an immutable
 * object with one final field per required view. Both inflate methods build the tree and then call
 * bind. bind checks eleven IDs in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so a returned binding never has a null field. The empty-result area is
 * reached through the nested LayoutSearchNoDataBinding held in layoutNoData.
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

public final class FragmentTakeoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialHeader header;

  /**
   * A nested binding rather than a view; its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutSearchNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final LinearLayout llSort2;

  @NonNull
  public final LinearLayout llSortParent;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearchCod;

  @NonNull
  public final TextView tvSearchPickup;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  /**
   * Reached only from bind once all eleven lookups have succeeded. llSort1 and llSort2, like
   * tvSort1 and tvSort2, are adjacent parameters of the same type, so swapping them would compile
   * but cross the fields.
   */
  private FragmentTakeoutSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialHeader header, @NonNull LayoutSearchNoDataBinding layoutNoData,
      @NonNull LinearLayout llSort1, @NonNull LinearLayout llSort2,
      @NonNull LinearLayout llSortParent, @NonNull RecyclerView rvDelivery,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearchCod,
      @NonNull TextView tvSearchPickup, @NonNull TextView tvSort1, @NonNull TextView tvSort2) {
    this.rootView = rootView;
    this.header = header;
    this.layoutNoData = layoutNoData;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.llSortParent = llSortParent;
    this.rvDelivery = rvDelivery;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearchCod = tvSearchCod;
    this.tvSearchPickup = tvSearchPickup;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root, which bind
    // needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_takeout_search, parent, false);
    if (attachToParent) {
      // A null parent together with true throws a NullPointerException here. If bind then fails,
      // the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the ID just searched, and that value feeds
    // the error message below.
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Found as a plain View because it is only passed to LayoutSearchNoDataBinding.bind.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so an exception here stops bind before the sort and
      // list views are searched.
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

      id = R.id.ll_sort_parent;
      LinearLayout llSortParent = ViewBindings.findChildViewById(rootView, id);
      if (llSortParent == null) {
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

      id = R.id.tv_search_cod;
      TextView tvSearchCod = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCod == null) {
        break missingId;
      }

      id = R.id.tv_search_pickup;
      TextView tvSearchPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPickup == null) {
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

      // The RelativeLayout cast comes last, so a root of another type passes every lookup and then
      // fails with a ClassCastException.
      return new FragmentTakeoutSearchBinding((RelativeLayout) rootView, header, binding_layoutNoData,
          llSort1, llSort2, llSortParent, rvDelivery, smartRefreshLayout, tvSearchCod,
          tvSearchPickup, tvSort1, tvSort2);
    }
    // The numeric ID is turned into its resource name, so the message identifies the view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
