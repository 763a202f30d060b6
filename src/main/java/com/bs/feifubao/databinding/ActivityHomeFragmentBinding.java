/*
 * Binds the R.layout.activity_home_fragment layout, whose top LinearLayout holds a ViewPager and a
 * BottomNavigationBar. inflate builds the tree and calls bind, which finds both children by id and
 * builds the instance only when both exist. Otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.bs.feifubao.R;

public final class ActivityHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Only bind calls this, after both lookups returned a view.
   */
  private ActivityHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBar bottomNavigationBar, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the id being looked up, so a break reports bottom_navigation_bar if that is
    // missing, and vp_home only when the bar was found.
    missingId: {
      id = R.id.bottom_navigation_bar;
      BottomNavigationBar bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Throws ClassCastException here if the top element of the layout is not a LinearLayout.
      return new ActivityHomeFragmentBinding((LinearLayout) rootView, bottomNavigationBar, vpHome);
    }
    // The resource name is looked up only on failure, so the common path needs no resource access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
