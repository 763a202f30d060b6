/*
 * Gives typed references to the fragment_home_mall_grid layout. Its RelativeLayout root holds a
 * Button, a LinearLayout, a NestedScrollView, a loading indicator, a SmartRefreshLayout and a
 * RecyclerView. inflate produces the unattached root, adds it to the parent if asked, and passes
 * it to bind. bind looks up the seven children by ID in a fixed order and throws on the first one
 * that is absent. The filter section is an included layout, so it is exposed as its own
 * BtnMallGoodsListFilterBinding rather than as a view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentHomeMallGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included filter layout; it is created inside bind before any other
   * lookup, so its fields are ready whenever this object exists.
   */
  @NonNull
  public final BtnMallGoodsListFilterBinding activityFilter;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final NestedScrollView nslEmptyParent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentHomeMallGridBinding(@NonNull RelativeLayout rootView,
      @NonNull BtnMallGoodsListFilterBinding activityFilter, @NonNull Button btnRefresh,
      @NonNull LinearLayout llEmpty, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull NestedScrollView nslEmptyParent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.activityFilter = activityFilter;
    this.btnRefresh = btnRefresh;
    this.llEmpty = llEmpty;
    this.loadingView = loadingView;
    this.nslEmptyParent = nslEmptyParent;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMallGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMallGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_mall_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout. The cast happens only after all seven lookups pass,
   * so a wrong root type shows up as a ClassCastException rather than as a missing-view message.
   */
  @NonNull
  public static FragmentHomeMallGridBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    missingId: {
      // activity_filter is checked first, so if it and later views are both absent, the error
      // names activity_filter.
      id = R.id.activity_filter;
      View activityFilter = ViewBindings.findChildViewById(rootView, id);
      if (activityFilter == null) {
        break missingId;
      }
      // This nested bind may throw its own missing-view exception for a view inside the filter
      // layout, before btn_refresh and the rest are checked here.
      BtnMallGoodsListFilterBinding binding_activityFilter = BtnMallGoodsListFilterBinding.bind(activityFilter);

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nsl_empty_parent;
      NestedScrollView nslEmptyParent = ViewBindings.findChildViewById(rootView, id);
      if (nslEmptyParent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentHomeMallGridBinding((RelativeLayout) rootView, binding_activityFilter,
          btnRefresh, llEmpty, loadingView, nslEmptyParent, refreshLayout, rvContent);
    }
    // id holds the ID of the lookup that failed; for example, if only the list is absent, the
    // message names com.bs.feifubao:id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
