/*
 * Binds the views of the activity_takeout_goods_evaluate layout to typed fields. inflate builds
 * the layout and hands its outermost view to bind. bind looks up each required child by id, wraps
 * the included title layout in its own binding, and passes everything to the private constructor.
 * A constructed instance therefore has no null field; a missing child aborts with a
 * NullPointerException that names its id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTakeoutGoodsEvaluateBinding implements ViewBinding {
  /**
   * Same object as the public root field, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final RecyclerView rvFilterOption;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityTakeoutGoodsEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout root,
      @NonNull RecyclerView rvEvaluate, @NonNull RecyclerView rvFilterOption,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvEvaluate = rvEvaluate;
    this.rvFilterOption = rvFilterOption;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeoutGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeoutGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own outermost view, which bind needs,
    // rather than the parent; passing true with a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.activity_takeout_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeoutGoodsEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast comes after the refreshLayout lookup, so a missing refreshLayout is reported
      // before a non-LinearLayout root raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_filter_option;
      RecyclerView rvFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOption == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // An include is fetched as a plain View; LayoutTitleWhiteBinding.bind then binds the views
      // inside it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      return new ActivityTakeoutGoodsEvaluateBinding((LinearLayout) rootView, refreshLayout, root,
          rvEvaluate, rvFilterOption, binding_titleLayout);
    }
    // Reached only through break, with id still holding the failed lookup. For example, if
    // rv_filter_option is absent, id is R.id.rv_filter_option and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
