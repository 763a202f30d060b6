/*
 * Binds a coupon history row whose root is a RelativeLayout to nine typed child views, two
 * ImageViews and seven TextViews. The inflate overloads inflate the layout and pass it to bind,
 * and bind is the only place a binding is built. bind resolves the children by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. Unlike the LinearLayout
 * rows, the root here is cast to RelativeLayout, so bind accepts only views with that root type.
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

/**
 * A view binding for {@code item_coupons_history.xml} view.
 */
public final class ItemCouponsHistoryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout; the type follows from the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView showCouponUseRules;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTypeName;

  @NonNull
  public final TextView tvCouponUseRules;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final TextView tvMoneyFont;

  /**
   * Reached only from bind, so each argument has already been found non-null.
   */
  private ItemCouponsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCouponIcon, @NonNull ImageView ivStatus,
      @NonNull TextView showCouponUseRules, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponTypeName,
      @NonNull TextView tvCouponUseRules, @NonNull TextView tvCouponValidity,
      @NonNull TextView tvMoneyFont) {
    this.rootView = rootView;
    this.ivCouponIcon = ivCouponIcon;
    this.ivStatus = ivStatus;
    this.showCouponUseRules = showCouponUseRules;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponTypeName = tvCouponTypeName;
    this.tvCouponUseRules = tvCouponUseRules;
    this.tvCouponValidity = tvCouponValidity;
    this.tvMoneyFont = tvMoneyFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, and its layout attributes are not
    // turned into layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller attaches, so the returned view is always the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_coupons_history, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break happens it still holds the failing id;
    // with iv_status absent, the first lookup passes and id is R.id.iv_status. Views missing later
    // in the order are not reported.
    missingId: {
      id = R.id.iv_coupon_icon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.show_coupon_use_rules;
      TextView showCouponUseRules = ViewBindings.findChildViewById(rootView, id);
      if (showCouponUseRules == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_name;
      TextView tvCouponTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTypeName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_rules;
      TextView tvCouponUseRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseRules == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      TextView tvCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      id = R.id.tv_money_font;
      TextView tvMoneyFont = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFont == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout throws ClassCastException here.
      return new ItemCouponsHistoryBinding((RelativeLayout) rootView, ivCouponIcon, ivStatus,
          showCouponUseRules, tvCouponMoney, tvCouponName, tvCouponTypeName, tvCouponUseRules,
          tvCouponValidity, tvMoneyFont);
    }
    // Turns the failing id into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
