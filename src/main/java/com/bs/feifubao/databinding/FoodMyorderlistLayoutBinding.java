/*
 * Binds the food_myorderlist_layout layout, a LinearLayout holding a RecyclerView and a
 * SmartRefreshLayout from the scwang smartrefresh library, to two typed fields. Instances come
 * from inflate or bind. bind checks both children and throws on the first missing one, so both
 * fields are always non-null.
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

public final class FoodMyorderlistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerview;

  /**
   * Typed as SmartRefreshLayout so callers reach its refresh API without casting.
   */
  @NonNull
  public final SmartRefreshLayout orderSmartRefreshLayout;

  private FoodMyorderlistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecyclerview,
      @NonNull SmartRefreshLayout orderSmartRefreshLayout) {
    this.rootView = rootView;
    this.orderRecyclerview = orderRecyclerview;
    this.orderSmartRefreshLayout = orderSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodMyorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMyorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching, so the returned root is this
    // layout's LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.food_myorderlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMyorderlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // order_recyclerview is looked up before the refresh layout, so if both are absent the error
    // names order_recyclerview.
    missingId: {
      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_smartRefreshLayout;
      SmartRefreshLayout orderSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSmartRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new FoodMyorderlistLayoutBinding((LinearLayout) rootView, orderRecyclerview,
          orderSmartRefreshLayout);
    }
    // id is the ID whose lookup returned null; getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
