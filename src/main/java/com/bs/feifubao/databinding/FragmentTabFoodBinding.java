/*
 * Wraps the inflated fragment_tab_food layout, whose root is a LinearLayout, and exposes its child
 * views as public final fields. inflate produces the root and passes it to bind. bind looks up
 * each required ID in declaration order, then builds the binding, or throws naming the first ID
 * that was not found. Fields are assigned once and never change.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTabFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView foodType01;

  @NonNull
  public final TextView foodType02;

  @NonNull
  public final TextView foodType03;

  @NonNull
  public final TextView foodType04;

  @NonNull
  public final View homeView;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so the only path to an instance is bind, which has already rejected null children.
   */
  private FragmentTabFoodBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider1, @NonNull TextView foodType01,
      @NonNull TextView foodType02, @NonNull TextView foodType03, @NonNull TextView foodType04,
      @NonNull View homeView, @NonNull RecyclerView rvMerchant,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.divider1 = divider1;
    this.foodType01 = foodType01;
    this.foodType02 = foodType02;
    this.foodType03 = foodType03;
    this.foodType04 = foodType04;
    this.homeView = homeView;
    this.rvMerchant = rvMerchant;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only shapes layout params, and attaching
    // happens below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFoodBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the one that came back null.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null; with appbar and rv_merchant both
      // absent, only appbar is reported.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      // divider1 and home_view are typed as plain View, so any view class carrying that ID passes;
      // only presence is checked.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.food_type01;
      TextView foodType01 = rootView.findViewById(id);
      if (foodType01 == null) {
        break missingId;
      }

      id = R.id.food_type02;
      TextView foodType02 = rootView.findViewById(id);
      if (foodType02 == null) {
        break missingId;
      }

      id = R.id.food_type03;
      TextView foodType03 = rootView.findViewById(id);
      if (foodType03 == null) {
        break missingId;
      }

      id = R.id.food_type04;
      TextView foodType04 = rootView.findViewById(id);
      if (foodType04 == null) {
        break missingId;
      }

      id = R.id.home_view;
      View homeView = rootView.findViewById(id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.rv_merchant;
      RecyclerView rvMerchant = rootView.findViewById(id);
      if (rvMerchant == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type raises ClassCastException.
      return new FragmentTabFoodBinding((LinearLayout) rootView, appbar, coordinator, divider1,
          foodType01, foodType02, foodType03, foodType04, homeView, rvMerchant, smartRefreshLayout);
    }
    // Only a failed lookup reaches this; getResourceName yields the package:type/entry form, e.g.
    // ending in id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
