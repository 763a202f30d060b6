/*
 * Binds the item_assist_coupons layout to a holder of three text views and one plain view, with a
 * LinearLayout root. Both inflate methods end in bind, which looks up each id in order and only
 * then builds the holder, so every field is non-null. A missing id raises NullPointerException
 * naming it.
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

public final class ItemAssistCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLeast;

  /**
   * Typed as plain View, so bind accepts any view class at tv_to_use, and callers that need
   * TextView methods must cast it themselves.
   */
  @NonNull
  public final View tvToUse;

  private ItemAssistCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvExp, @NonNull TextView tvLeast,
      @NonNull View tvToUse) {
    this.rootView = rootView;
    this.tvCouponMoney = tvCouponMoney;
    this.tvExp = tvExp;
    this.tvLeast = tvLeast;
    this.tvToUse = tvToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams from the parent,
    // while bind still receives the root view itself.
    View root = inflater.inflate(R.layout.item_assist_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_least;
      TextView tvLeast = ViewBindings.findChildViewById(rootView, id);
      if (tvLeast == null) {
        break missingId;
      }

      id = R.id.tv_to_use;
      // Unlike the three lookups above, this one cannot fail on view type, since every view is a
      // View; only a missing view stops binding here.
      View tvToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToUse == null) {
        break missingId;
      }

      return new ItemAssistCouponsBinding((LinearLayout) rootView, tvCouponMoney, tvExp, tvLeast,
          tvToUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
