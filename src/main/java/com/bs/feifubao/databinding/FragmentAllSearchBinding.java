/*
 * Holds typed references to the views of the fragment_all_search layout, so callers reach them
 * without repeated lookups. inflate builds the layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order and packs them, together with the bound no-data
 * sub-layout, into one instance whose fields never change. A missing view stops the binding with
 * an exception that names the first absent id, so every view field of a returned instance was
 * found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAllSearchBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the given root to LinearLayout, so the
   * layout's root element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSortParent;

  /**
   * A binding of the included no-data layout rather than a bare view, so that layout's own
   * children are reachable through it.
   */
  @NonNull
  public final LayoutSearchNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearchSortBy;

  @NonNull
  public final TextView tvSort1;

  /**
   * Only bind calls this, after each lookup has passed its null check.
   */
  private FragmentAllSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSortParent,
      @NonNull LayoutSearchNoDataBinding layoutNoData,
      @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSort1,
      @NonNull RecyclerView rvDelivery,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvLocation,
      @NonNull TextView tvSearchSortBy,
      @NonNull TextView tvSort1) {
    this.rootView = rootView;
    this.clSortParent = clSortParent;
    this.layoutNoData = layoutNoData;
    this.llLocation = llLocation;
    this.llSort1 = llSort1;
    this.rvDelivery = rvDelivery;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLocation = tvLocation;
    this.tvSearchSortBy = tvSearchSortBy;
    this.tvSort1 = tvSort1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static FragmentAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Inflating with
    // attach set to true would return the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_all_search, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSearchBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so a break out of the labelled
    // block leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.cl_sort_parent;
      ConstraintLayout clSortParent = ViewBindings.findChildViewById(rootView, id);
      if (clSortParent == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before any later lookup runs.
      LayoutSearchNoDataBinding binding_layoutNoData = LayoutSearchNoDataBinding.bind(layoutNoData);

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_sort1;
      LinearLayout llSort1 = ViewBindings.findChildViewById(rootView, id);
      if (llSort1 == null) {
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search_sort_by;
      TextView tvSearchSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSortBy == null) {
        break missingId;
      }

      id = R.id.tv_sort1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentAllSearchBinding((LinearLayout) rootView, clSortParent, binding_layoutNoData, llLocation, llSort1,
           rvDelivery, smartRefreshLayout, tvLocation, tvSearchSortBy, tvSort1);
    }
    // Reached only through a break. getResourceName turns the numeric id into the form
    // package:id/name. For example, a layout that lacks ll_sort1 passes the first three lookups
    // and then fails with "Missing required view with ID: ...:id/ll_sort1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
