/*
 * Builds a typed holder for the views of layout item_festivals_coupons. inflate creates the layout
 * and passes its root to bind. bind checks each required child in order and throws on the first
 * one it cannot find; otherwise it returns a new instance. rlItem needs no lookup because it
 * refers to the root view itself.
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

public final class ItemFestivalsCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final ImageView tvHave;

  @NonNull
  public final TextView tvLeast;

  @NonNull
  public final TextView tvUtil;

  private ItemFestivalsCouponsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCouponMoney, @NonNull ImageView tvHave,
      @NonNull TextView tvLeast, @NonNull TextView tvUtil) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlItem = rlItem;
    this.tvCouponMoney = tvCouponMoney;
    this.tvHave = tvHave;
    this.tvLeast = tvLeast;
    this.tvUtil = tvUtil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalsCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalsCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; it is added to the parent only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_festivals_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalsCouponsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so this step cannot cause a missing-ID error
      // and id is not updated. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_have;
      ImageView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_least;
      TextView tvLeast = ViewBindings.findChildViewById(rootView, id);
      if (tvLeast == null) {
        break missingId;
      }

      id = R.id.tv_util;
      TextView tvUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvUtil == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rlItem.
      return new ItemFestivalsCouponsBinding((RelativeLayout) rootView, ivBg, rlItem,
          tvCouponMoney, tvHave, tvLeast, tvUtil);
    }
    // Only the first missing ID is reported. For example, if both iv_bg and tv_have are absent,
    // the message names iv_bg, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
