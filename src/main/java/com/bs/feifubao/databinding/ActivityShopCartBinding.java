/*
 * Binds the activity_shop_cart layout's required views into final typed fields, some of them
 * widgets from outside the platform: a LuRecyclerView, a material CheckBox and the app's
 * AutoSwipeRefreshLayout. The inflate overloads build the tree and pass it to bind, which resolves
 * seven children in a fixed order and constructs the object only when all are present. Unlike the
 * other bindings here it keeps no public root field; the root is reached only through getRoot.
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
import com.rey.material.widget.CheckBox;

public final class ActivityShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as com.rey.material.widget.CheckBox, not the platform class, so the layout must use that
   * widget under R.id.check_box or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final AutoSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final View viewCheck;

  /**
   * Private constructor, called only from bind after every view has been found.
   */
  private ActivityShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CheckBox checkBox, @NonNull TextView commitTv,
      @NonNull LuRecyclerView recyclerView, @NonNull AutoSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView totalTv, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.commitTv = commitTv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalTv = totalTv;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, so bind receives that root
    // even when a parent is supplied; the parent then only shapes layout params.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view; for
    // example, with both commit_tv and view_check absent, commit_tv is reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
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

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // The only cast of rootView comes after all seven lookups, so a missing child is always
      // reported before a root that is not a LinearLayout.
      return new ActivityShopCartBinding((LinearLayout) rootView, bottomLayout, checkBox,
          commitTv, recyclerView, swipeRefreshLayout, totalTv, viewCheck);
    }
    // getResourceName turns the missing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
