/*
 * Binds the base_home_activity layout: the top LinearLayout plus a BottomNavigationBar and a
 * LinearLayout, each held in a final field. inflate creates the views and hands the top one to
 * bind. bind checks both ids in order and throws naming the first missing one, or builds the
 * binding when both are found.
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

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.bs.feifubao.R;

public final class BaseHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type fixes the class: a view with this id of another class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final LinearLayout centerLayout;

  private BaseHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBar bottomNavigationBar, @NonNull LinearLayout centerLayout) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.centerLayout = centerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view itself, so
    // the new view rather than the parent is passed to bind; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.base_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHomeActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bottom_navigation_bar;
      BottomNavigationBar bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      return new BaseHomeActivityBinding((LinearLayout) rootView, bottomNavigationBar,
          centerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
