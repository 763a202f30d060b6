/*
 * Binds the seven required views of the activity_house_list_one layout, whose refresh container is
 * an AutoSwipeRefreshLayout. Both inflate methods inflate the layout and pass its root to bind.
 * bind checks each id in turn and builds the binding only when every view is present; otherwise it
 * throws with the name of the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.AutoSwipeRefreshLayout;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public final class ActivityHouseListOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView options1Tv;

  @NonNull
  public final TextView options2Tv;

  @NonNull
  public final TextView options3Tv;

  @NonNull
  public final LuRecyclerView recyclerView;

  /**
   * Declared as AutoSwipeRefreshLayout, so the view under swipe_refresh_layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityHouseListOneBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView options1Tv, @NonNull TextView options2Tv, @NonNull TextView options3Tv,
      @NonNull LuRecyclerView recyclerView,
      @NonNull AutoSwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.options1Tv = options1Tv;
    this.options2Tv = options2Tv;
    this.options3Tv = options3Tv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root then has no parent to
    // resolve its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at addView with
    // NullPointerException. Inflation itself never attaches, so within this method addView is the
    // only place the root gets a parent.
    View root = inflater.inflate(R.layout.activity_house_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListOneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      // Lookups start at rootView's children, so divider and the rest must be descendants. A root
      // that is not a ViewGroup makes this first lookup fail, and divider is the id reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.options1_tv;
      TextView options1Tv = ViewBindings.findChildViewById(rootView, id);
      if (options1Tv == null) {
        break missingId;
      }

      id = R.id.options2_tv;
      TextView options2Tv = ViewBindings.findChildViewById(rootView, id);
      if (options2Tv == null) {
        break missingId;
      }

      id = R.id.options3_tv;
      TextView options3Tv = ViewBindings.findChildViewById(rootView, id);
      if (options3Tv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AutoSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but throws ClassCastException here.
      return new ActivityHouseListOneBinding((LinearLayout) rootView, divider, options1Tv,
          options2Tv, options3Tv, recyclerView, swipeRefreshLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
