/*
 * Binds the activity_mall_zone_goods layout, whose top element is itself a SmartRefreshLayout.
 * inflate inflates the layout and passes its root to bind. bind needs only one child,
 * recyclerview, and reuses the root as refreshLayout. If the child is absent, it throws with the
 * id's name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallZoneGoodsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the same object as the private rootView and getRoot(); it is never looked up by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMallZoneGoodsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallZoneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallZoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the SmartRefreshLayout root itself is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_mall_zone_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallZoneGoodsBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the layout's top element is another class,
      // this throws a ClassCastException after recyclerview has been found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityMallZoneGoodsBinding((SmartRefreshLayout) rootView, recyclerview,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
