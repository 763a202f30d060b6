/*
 * Wraps the kl_home_tab_viewpager layout, whose single view is a ViewPager2 serving both as root
 * and as viewPager. bind therefore only checks and casts the view it is given.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bs.feifubao.R;

public final class KlHomeTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private KlHomeTabViewpagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static KlHomeTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlHomeTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens through addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.kl_home_tab_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlHomeTabViewpagerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so null is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager2 viewPager = (ViewPager2) rootView;

    return new KlHomeTabViewpagerBinding((ViewPager2) rootView, viewPager);
  }
}
