/*
 * Binds a search screen whose root is a RelativeLayout. It exposes the input box, a tag flow for
 * past searches, a SmartRefreshLayout around the result list, and a nested LayoutEmptyBinding for
 * the empty state. Both inflate overloads end in bind, which looks up the thirteen child IDs in a
 * fixed order. bind builds the nested binding as soon as its container is found and stops at the
 * first missing ID, throwing a NullPointerException that names it. Only when every lookup succeeds
 * does the private constructor receive the views and the nested binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutFoodSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a binding object, not a View. Its container view is reached through
   * emptyLayout.getRoot().
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flowSearchLog;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final LinearLayout llSearchLog;

  @NonNull
  public final ScrollviewNestedRecyclerview mReboundScrollView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LinearLayout searchTopLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameter order must match the call at the end of bind. Swapping two views of the same
   * type, such as the two ImageViews for back and close, would still compile but would bind them
   * to the wrong fields.
   */
  private LayoutFoodSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull EditText etSearch,
      @NonNull TagFlowLayout flowSearchLog, @NonNull ImageView ivDel,
      @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchClose,
      @NonNull LinearLayout llSearchLog, @NonNull ScrollviewNestedRecyclerview mReboundScrollView,
      @NonNull FrameLayout mainLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearch, @NonNull LinearLayout searchTopLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.flowSearchLog = flowSearchLog;
    this.ivDel = ivDel;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchClose = ivSearchClose;
    this.llSearchLog = llSearchLog;
    this.mReboundScrollView = mReboundScrollView;
    this.mainLayout = mainLayout;
    this.refreshLayout = refreshLayout;
    this.rvSearch = rvSearch;
    this.searchTopLayout = searchTopLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root rather than the
    // parent, even when a parent is supplied.
    View root = inflater.inflate(R.layout.layout_food_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      // The container is fetched as a plain View because its fields come from the nested binding
      // rather than from this class.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it exists even if a later ID turns out to be
      // missing. Any exception thrown inside LayoutEmptyBinding.bind propagates directly and does
      // not pass through this method's missing-ID message.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_search_log;
      // TagFlowLayout comes from an external flow-layout library. A view with this ID but of
      // another class causes a ClassCastException at this assignment.
      TagFlowLayout flowSearchLog = ViewBindings.findChildViewById(rootView, id);
      if (flowSearchLog == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.ll_search_log;
      LinearLayout llSearchLog = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLog == null) {
        break missingId;
      }

      id = R.id.mReboundScrollView;
      ScrollviewNestedRecyclerview mReboundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mReboundScrollView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // Here main_layout must be a FrameLayout. If it is a different class, the inferred cast
      // fails with ClassCastException instead of producing the missing-ID message.
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh wrapper comes from the SmartRefreshLayout library and is looked up like any
      // other child. Its type is enforced by the same inferred cast.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_top_layout;
      LinearLayout searchTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The nested binding is passed in here instead of its raw container view. The root is cast
      // only now, after all thirteen lookups have succeeded.
      return new LayoutFoodSearchBinding((RelativeLayout) rootView, binding_emptyLayout, etSearch,
          flowSearchLog, ivDel, ivSearchBack, ivSearchClose, llSearchLog, mReboundScrollView,
          mainLayout, refreshLayout, rvSearch, searchTopLayout, tvSearch);
    }
    // Reached only by a break from the block. id names the first lookup that returned null, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
