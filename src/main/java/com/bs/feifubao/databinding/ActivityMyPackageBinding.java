/*
 * Inflates the activity_my_package layout, or binds an existing view tree, and exposes its
 * LinearLayout root and six descendant views as final typed fields. Both inflate overloads end in
 * bind, the only caller of the private constructor. bind looks the ids up in a fixed order and
 * builds the holder only when every lookup finds a view; otherwise it throws naming the first id
 * not found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityMyPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefPackage;

  @NonNull
  public final ImageView ivSearchPackage;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final LinearLayout llBack;

  private ActivityMyPackageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivRefPackage,
      @NonNull ImageView ivSearchPackage, @NonNull ExpandableListView listView,
      @NonNull LinearLayout llBack) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivRefPackage = ivRefPackage;
    this.ivSearchPackage = ivSearchPackage;
    this.listView = listView;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, so a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_my_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if iv_back is absent, id still holds R.id.iv_back when the break runs,
    // iv_ref_package and the later ids are never looked up, and the message names iv_back.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ref_package;
      ImageView ivRefPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRefPackage == null) {
        break missingId;
      }

      id = R.id.iv_search_package;
      ImageView ivSearchPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPackage == null) {
        break missingId;
      }

      id = R.id.list_view;
      ExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityMyPackageBinding((LinearLayout) rootView, flTitle, ivBack, ivRefPackage,
          ivSearchPackage, listView, llBack);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
