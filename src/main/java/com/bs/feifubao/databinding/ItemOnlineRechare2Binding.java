/*
 * Binds the item_online_rechare2 layout, a RelativeLayout root with five required children: an
 * ImageView, a LinearLayout and three TextViews. The inflate overloads build the tree and delegate
 * to bind. bind finds each child by ID in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemOnlineRechare2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  private ItemOnlineRechare2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvCouponName, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTip) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutItem = layoutItem;
    this.tvCouponName = tvCouponName;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineRechare2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved; pass the container through
    // the three-argument form when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineRechare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind works on the
    // inflated root and not on the parent.
    View root = inflater.inflate(R.layout.item_online_rechare2, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineRechare2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so a break carries the missing view's ID to the error
    // path.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_item;
      // The view at this ID must be a LinearLayout; another type makes the assignment throw
      // ClassCastException instead of being reported as missing.
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemOnlineRechare2Binding((RelativeLayout) rootView, ivCheck, layoutItem,
          tvCouponName, tvMoney, tvMoneyTip);
    }
    // This is the single failure path; it turns the remembered ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
