/*
 * Binds the item_newuser_coupon layout, a LinearLayout root with five required TextView children.
 * Compared with ItemNewerCouponBinding it adds coupon_desc and use_count. inflate builds the tree
 * and passes its root to bind, which resolves the children in order. bind returns a binding only
 * when all five exist, and otherwise throws a NullPointerException naming the first missing ID.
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

public final class ItemNewuserCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView useCount;

  @NonNull
  public final TextView useRedmoney;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView useType;

  private ItemNewuserCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponDesc,
      @NonNull TextView useCount, @NonNull TextView useRedmoney, @NonNull TextView useTime,
      @NonNull TextView useType) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.useCount = useCount;
    this.useRedmoney = useRedmoney;
    this.useTime = useTime;
    this.useType = useType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewuserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved; the three-argument form
    // avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewuserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. The parent only lends layout params, and any attach happens
    // below so bind gets the inflated root.
    View root = inflater.inflate(R.layout.item_newuser_coupon, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewuserCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so when a break leaves the block it holds the failing ID.
    missingId: {
      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.use_count;
      TextView useCount = ViewBindings.findChildViewById(rootView, id);
      if (useCount == null) {
        break missingId;
      }

      id = R.id.use_redmoney;
      TextView useRedmoney = ViewBindings.findChildViewById(rootView, id);
      if (useRedmoney == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.use_type;
      TextView useType = ViewBindings.findChildViewById(rootView, id);
      if (useType == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemNewuserCouponBinding((LinearLayout) rootView, couponDesc, useCount,
          useRedmoney, useTime, useType);
    }
    // This converts the remembered ID to its resource name for the message, such as
    // com.bs.feifubao:id/use_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
