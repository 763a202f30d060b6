/*
 * Holds typed references to the ten child views of a coupon selection row whose root is a
 * LinearLayout, including a CheckBox and a nested LinearLayout. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both routes
 * end in bind, which resolves every child by id in declaration order and fails with a
 * NullPointerException naming the first id it cannot find, so a binding is either complete or not
 * created at all.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * A view binding for {@code item_coupon_select.xml} view.
 */
public final class ItemCouponSelectBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; its LinearLayout type relies on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, final and non-null once construction succeeds, so callers may
   * use it without null checks.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView showCouponUseRules;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTypeName;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final TextView tvMoneyFont;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked.
   */
  private ItemCouponSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCouponIcon, @NonNull LinearLayout llRule,
      @NonNull TextView showCouponUseRules, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponTypeName,
      @NonNull TextView tvCouponValidity, @NonNull TextView tvMoneyFont) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivArrow = ivArrow;
    this.ivCouponIcon = ivCouponIcon;
    this.llRule = llRule;
    this.showCouponUseRules = showCouponUseRules;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponTypeName = tvCouponTypeName;
    this.tvCouponValidity = tvCouponValidity;
    this.tvMoneyFont = tvMoneyFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, while false
    // keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_coupon_select, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records which lookup failed: if tv_coupon_name is missing, the first
    // six lookups succeed, id is left at R.id.tv_coupon_name and the error names it.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_coupon_icon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, even after every child
      // was found.
      return new ItemCouponSelectBinding((LinearLayout) rootView, cbCheck, ivArrow, ivCouponIcon,
          llRule, showCouponUseRules, tvCouponMoney, tvCouponName, tvCouponTypeName,
          tvCouponValidity, tvMoneyFont);
    }
    // getResourceName gives the full resource name for the id, which is more readable in the
    // exception than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
