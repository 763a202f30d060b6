/*
 * Gives typed access to the easy_navigation_bar_container_layout layout: a RelativeLayout root
 * with six required children (two LinearLayouts, a RelativeLayout, two plain Views and a
 * ViewPager2). inflate builds the view tree and hands its root to bind; callers can also call bind
 * directly. bind looks up the children in a fixed order and stops at the first one missing. The
 * exception therefore names only that view, even if later ones are also absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bs.feifubao.R;

public final class EasyNavigationBarContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final LinearLayout addViewLl;

  @NonNull
  public final View commonHorizontalLine;

  @NonNull
  public final View emptyLine;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final LinearLayout navigationLl;

  /**
   * The constructor is private, so instances come only through bind, which passes every field only
   * after a non-null lookup.
   */
  private EasyNavigationBarContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addRl, @NonNull LinearLayout addViewLl,
      @NonNull View commonHorizontalLine, @NonNull View emptyLine, @NonNull ViewPager2 mViewPager,
      @NonNull LinearLayout navigationLl) {
    this.rootView = rootView;
    this.addRl = addRl;
    this.addViewLl = addViewLl;
    this.commonHorizontalLine = commonHorizontalLine;
    this.emptyLine = emptyLine;
    this.mViewPager = mViewPager;
    this.navigationLl = navigationLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyNavigationBarContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyNavigationBarContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it; with attach set to false the
    // inflater returns the root rather than the parent.
    View root = inflater.inflate(R.layout.easy_navigation_bar_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyNavigationBarContainerLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if add_rl is found but add_view_ll is not, id equals R.id.add_view_ll
      // when the exception is built.
      id = R.id.add_rl;
      RelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.add_view_ll;
      LinearLayout addViewLl = ViewBindings.findChildViewById(rootView, id);
      if (addViewLl == null) {
        break missingId;
      }

      id = R.id.common_horizontal_line;
      View commonHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (commonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.empty_line;
      View emptyLine = ViewBindings.findChildViewById(rootView, id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.navigation_ll;
      LinearLayout navigationLl = ViewBindings.findChildViewById(rootView, id);
      if (navigationLl == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all six children were found.
      return new EasyNavigationBarContainerLayoutBinding((RelativeLayout) rootView, addRl,
          addViewLl, commonHorizontalLine, emptyLine, mViewPager, navigationLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException whose message carries the resource
    // name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
