/*
 * Gives typed access to the item_recharge_value layout, a LinearLayout root with two text views,
 * tv_coupon_name and tv_recharge_value. Both inflate overloads finish in bind, which finds the two
 * views by id and throws if either is missing, so callers never get a binding with a null field.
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

public final class ItemRechargeValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvRechargeValue;

  private ItemRechargeValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCouponName, @NonNull TextView tvRechargeValue) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvRechargeValue = tvRechargeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout params.
   */
  @NonNull
  public static ItemRechargeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. The view is added afterwards and only on request,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recharge_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeValueBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // tv_coupon_name is checked first, so it is the one named when both views are absent.
    missingId: {
      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_value;
      TextView tvRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeValue == null) {
        break missingId;
      }

      return new ItemRechargeValueBinding((LinearLayout) rootView, tvCouponName, tvRechargeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
