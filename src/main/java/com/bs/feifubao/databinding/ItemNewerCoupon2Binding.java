/*
 * Binds the item_newer_coupon2 layout, a LinearLayout root with five required AppCompatTextView
 * children. Compared with ItemNewerCouponBinding it adds coupon_desc and tv_money_font and uses
 * the AppCompat type. The IDs the two classes share do not clash, because each bind searches only
 * beneath its own root. inflate hands the built tree to bind, which either returns a complete
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemNewerCoupon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields are typed AppCompatTextView, so a view of another type at any of these IDs
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView couponDesc;

  @NonNull
  public final AppCompatTextView tvMoneyFont;

  @NonNull
  public final AppCompatTextView useRedmoney;

  @NonNull
  public final AppCompatTextView useTime;

  @NonNull
  public final AppCompatTextView useType;

  private ItemNewerCoupon2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView couponDesc, @NonNull AppCompatTextView tvMoneyFont,
      @NonNull AppCompatTextView useRedmoney, @NonNull AppCompatTextView useTime,
      @NonNull AppCompatTextView useType) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.tvMoneyFont = tvMoneyFont;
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
  public static ItemNewerCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewerCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below by addView, and passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_newer_coupon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewerCoupon2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break carries the failing ID to the shared error path.
    missingId: {
      id = R.id.coupon_desc;
      AppCompatTextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_font;
      AppCompatTextView tvMoneyFont = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFont == null) {
        break missingId;
      }

      id = R.id.use_redmoney;
      AppCompatTextView useRedmoney = ViewBindings.findChildViewById(rootView, id);
      if (useRedmoney == null) {
        break missingId;
      }

      id = R.id.use_time;
      AppCompatTextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.use_type;
      AppCompatTextView useType = ViewBindings.findChildViewById(rootView, id);
      if (useType == null) {
        break missingId;
      }

      // Reached only after all five views are found, in the order coupon_desc, tv_money_font,
      // use_redmoney, use_time, use_type.
      return new ItemNewerCoupon2Binding((LinearLayout) rootView, couponDesc, tvMoneyFont,
          useRedmoney, useTime, useType);
    }
    // This converts the remembered ID to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
