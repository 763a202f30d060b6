/*
 * Binds the order_detail_ordertype_top_layout_pay layout: a RelativeLayout root holding status and
 * time TextViews and an ImageView. layout01 is not searched for; bind casts the root to it, so
 * layout01 and getRoot() are the same view. The inflate overloads end in bind. bind checks
 * order_title_status, order_title_time and orderstatus_img01 in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class OrderDetailOrdertypeTopLayoutPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final TextView orderTitleStatus;

  @NonNull
  public final TextView orderTitleTime;

  @NonNull
  public final ImageView orderstatusImg01;

  private OrderDetailOrdertypeTopLayoutPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout01, @NonNull TextView orderTitleStatus,
      @NonNull TextView orderTitleTime, @NonNull ImageView orderstatusImg01) {
    this.rootView = rootView;
    this.layout01 = layout01;
    this.orderTitleStatus = orderTitleStatus;
    this.orderTitleTime = orderTitleTime;
    this.orderstatusImg01 = orderstatusImg01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailOrdertypeTopLayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailOrdertypeTopLayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_ordertype_top_layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailOrdertypeTopLayoutPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child id exists.
      RelativeLayout layout01 = (RelativeLayout) rootView;

      id = R.id.order_title_status;
      TextView orderTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleStatus == null) {
        break missingId;
      }

      id = R.id.order_title_time;
      TextView orderTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTime == null) {
        break missingId;
      }

      id = R.id.orderstatus_img01;
      ImageView orderstatusImg01 = ViewBindings.findChildViewById(rootView, id);
      if (orderstatusImg01 == null) {
        break missingId;
      }

      // Reached only after all three lookups return views. The root is passed twice, as rootView
      // and as layout01.
      return new OrderDetailOrdertypeTopLayoutPayBinding((RelativeLayout) rootView, layout01,
          orderTitleStatus, orderTitleTime, orderstatusImg01);
    }
    // Example: if orderstatus_img01 is the only id not found, the first two lookups pass and the
    // message ends in com.bs.feifubao:id/orderstatus_img01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
