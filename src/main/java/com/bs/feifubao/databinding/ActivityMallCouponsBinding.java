/*
 * Holds typed references to the mall coupons layout: a LinearLayout root, an empty-state TextView
 * and a RecyclerView. inflate creates the tree from R.layout.activity_mall_coupons, and bind
 * resolves the two children by id before calling the private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityMallCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  /**
   * Only bind calls this, once both lookups have succeeded.
   */
  private ActivityMallCouponsBinding(@NonNull LinearLayout rootView, @NonNull TextView noEmpty,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.noEmpty = noEmpty;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root. Attaching, if requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCouponsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Example: if no_empty is absent, the block exits with id equal to R.id.no_empty, and
    // recycler_view is never looked up.
    missingId: {
      id = R.id.no_empty;
      TextView noEmpty = ViewBindings.findChildViewById(rootView, id);
      if (noEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root field is rootView itself, cast with no lookup. It throws ClassCastException for
      // any other root type.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityMallCouponsBinding((LinearLayout) rootView, noEmpty, recyclerView, root);
    }
    // Reached only by a break. The numeric id becomes its package:type/name form in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
