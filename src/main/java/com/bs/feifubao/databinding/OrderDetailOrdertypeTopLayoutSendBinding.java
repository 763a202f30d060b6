/*
 * Binds the order_detail_ordertype_top_layout_send layout: a LinearLayout root holding status and
 * time TextViews and an ImageView. It uses the same three child ids as the pay variant; the root
 * type and the inflated layout differ. bind takes layout02 from the root by cast, so layout02 and
 * getRoot() are one view. It then checks the three ids in order and throws, naming the first
 * missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class OrderDetailOrdertypeTopLayoutSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final TextView orderTitleStatus;

  @NonNull
  public final TextView orderTitleTime;

  @NonNull
  public final ImageView orderstatusImg01;

  private OrderDetailOrdertypeTopLayoutSendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout02, @NonNull TextView orderTitleStatus,
      @NonNull TextView orderTitleTime, @NonNull ImageView orderstatusImg01) {
    this.rootView = rootView;
    this.layout02 = layout02;
    this.orderTitleStatus = orderTitleStatus;
    this.orderTitleTime = orderTitleTime;
    this.orderstatusImg01 = orderstatusImg01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailOrdertypeTopLayoutSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailOrdertypeTopLayoutSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The view is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_ordertype_top_layout_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailOrdertypeTopLayoutSendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup. A root that is not a LinearLayout throws ClassCastException
      // regardless of which child ids exist.
      LinearLayout layout02 = (LinearLayout) rootView;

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

      // Reached only when all three children resolve. The root is passed both as rootView and as
      // layout02.
      return new OrderDetailOrdertypeTopLayoutSendBinding((LinearLayout) rootView, layout02,
          orderTitleStatus, orderTitleTime, orderstatusImg01);
    }
    // Example: with order_title_status present but order_title_time missing, orderstatus_img01 is
    // never searched and the message ends in com.bs.feifubao:id/order_title_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
