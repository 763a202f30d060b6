/*
 * Binds the dialog_choose_mall_coupon layout to typed references for its six required child views,
 * held under a LinearLayout root. Callers either inflate the layout here or pass an already
 * inflated view to bind. Both paths end in bind, which finds each view by ID and builds the only
 * instance through the private constructor. If any view is missing, binding stops with a
 * NullPointerException naming the absent ID, so a returned binding never holds a null reference.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Dialog优惠券
 */
public final class DialogChooseMallCouponBinding implements ViewBinding {
  /**
   * The root is kept private and is reached only through getRoot, which returns it already typed
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView complete;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DialogChooseMallCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView complete, @NonNull RelativeLayout listContainer,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.complete = complete;
    this.listContainer = listContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMallCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still supplies the root's layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_choose_mall_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMallCouponBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.close;
      // Searches the root's descendants. The order of these lookups decides which ID is reported
      // when several views are absent.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.list_container;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the view passed to bind to
      // be a LinearLayout, otherwise a ClassCastException is thrown.
      return new DialogChooseMallCouponBinding((LinearLayout) rootView, close, complete,
          listContainer, loadingView, recyclerView, title);
    }
    // Example: if list_container is absent, close and complete were already found, id still holds
    // R.id.list_container, and the message ends with its name in package:id/list_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
