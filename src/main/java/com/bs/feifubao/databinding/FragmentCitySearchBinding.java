/*
 * Connects the fragment_city_search layout, whose root is a FrameLayout, to a RecyclerView, a
 * SmartRefreshLayout and a nested binding for the view under nodata_layout. inflate creates the
 * view tree and calls bind. bind finds that view by ID and wraps it through
 * LayoutNoDataBinding.bind, then finds rv_city_search and smartRefreshLayout. A missing ID makes
 * bind throw a NullPointerException naming it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@link FrameLayout}-rooted layouts.
 */
@UiThread
public final class FragmentCitySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a view but a binding object for the view found under nodata_layout; that view is reached
   * through its getRoot.
   */
  @NonNull
  public final LayoutNoDataBinding nodataLayout;

  @NonNull
  public final RecyclerView rvCitySearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCitySearchBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoDataBinding nodataLayout, @NonNull RecyclerView rvCitySearch,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.nodataLayout = nodataLayout;
    this.rvCitySearch = rvCitySearch;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nodata_layout;
      // Looked up as plain View because it is only passed on to LayoutNoDataBinding.bind.
      View nodataLayout = rootView.findViewById(id);
      if (nodataLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind leaves this
      // method before rv_city_search is checked.
      LayoutNoDataBinding binding_nodataLayout = LayoutNoDataBinding.bind(nodataLayout);

      id = R.id.rv_city_search;
      RecyclerView rvCitySearch = rootView.findViewById(id);
      if (rvCitySearch == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout.
      return new FragmentCitySearchBinding((FrameLayout) rootView, binding_nodataLayout,
          rvCitySearch, smartRefreshLayout);
    }
    // Names the first ID, in the order nodata_layout, rv_city_search, smartRefreshLayout, whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
