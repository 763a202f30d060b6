/*
 * Binds a coupon list row whose root is a LinearLayout to eleven typed child views, among them two
 * nested LinearLayouts and several TextViews. Inflation goes through the inflate overloads, which
 * hand the inflated root to bind; bind can also be called on a view inflated elsewhere. bind
 * performs the lookups one by one in a fixed order and stops at the first absent id, turning it
 * into a NullPointerException with the resource name, so any binding it returns has all eleven
 * references set and the root cast to LinearLayout.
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

/**
 * A view binding for {@code item_coupons.xml} view.
 */
public final class ItemCouponsBinding implements ViewBinding {
  /**
   * Stays private; getRoot is the only accessor, and its LinearLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponIcon;

  /**
   * Nested containers such as this one are found by the same id search as leaf views, so they must
   * carry their own id in the layout.
   */
  @NonNull
  public final LinearLayout llCouponHeader;

  @NonNull
  public final LinearLayout llToUse;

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

  @NonNull
  public final TextView tvToUse;

  /**
   * Private constructor that only stores references; every non-null check happens earlier in bind.
   */
  private ItemCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponIcon,
      @NonNull LinearLayout llCouponHeader, @NonNull LinearLayout llToUse,
      @NonNull TextView showCouponUseRules, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponTypeName,
      @NonNull TextView tvCouponUseRules, @NonNull TextView tvCouponValidity,
      @NonNull TextView tvMoneyFont, @NonNull TextView tvToUse) {
    this.rootView = rootView;
    this.ivCouponIcon = ivCouponIcon;
    this.llCouponHeader = llCouponHeader;
    this.llToUse = llToUse;
    this.showCouponUseRules = showCouponUseRules;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponTypeName = tvCouponTypeName;
    this.tvCouponUseRules = tvCouponUseRules;
    this.tvCouponValidity = tvCouponValidity;
    this.tvMoneyFont = tvMoneyFont;
    this.tvToUse = tvToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so layout params for the root are not generated and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when the
    // caller asks to attach, because with true the inflater would return the parent and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    // Attaching needs a non-null parent; a null parent with true here throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup so that, after a break, id names the view that was not
    // found; with ll_to_use absent, the first two lookups pass and the third leaves id at
    // R.id.ll_to_use.
    missingId: {
      id = R.id.iv_coupon_icon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_header;
      LinearLayout llCouponHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHeader == null) {
        break missingId;
      }

      id = R.id.ll_to_use;
      LinearLayout llToUse = ViewBindings.findChildViewById(rootView, id);
      if (llToUse == null) {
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

      id = R.id.tv_to_use;
      TextView tvToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToUse == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new ItemCouponsBinding((LinearLayout) rootView, ivCouponIcon, llCouponHeader, llToUse,
          showCouponUseRules, tvCouponMoney, tvCouponName, tvCouponTypeName, tvCouponUseRules,
          tvCouponValidity, tvMoneyFont, tvToUse);
    }
    // Builds the message from the full resource name of the failing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
