/*
 * Binds the order-result layout, a LinearLayout root holding one ImageView, four nested
 * LinearLayouts, twelve TextViews and one StrikethroughTextView, to typed final fields. The
 * inflate overloads inflate the layout resource and pass its root to bind. bind looks up seventeen
 * child ids one by one and stops at the first one that is absent. The root itself is also exposed
 * as layoutResult. Renaming an id or changing a view's class in the layout means editing the
 * matching lookup here, or binding fails at runtime.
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
import com.bs.feifubao.view.StrikethroughTextView;

/**
 * Immutable holder: every field is final and filled once from bind's results.
 */
public final class LayoutSameCityRunnerHomeResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also stored in layoutResult.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout layoutCode;

  /**
   * Holds the root rather than a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final TextView tvCheck;

  /**
   * Typed as the custom StrikethroughTextView, so the view with id tv_code in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final StrikethroughTextView tvCode;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountArrow;

  @NonNull
  public final TextView tvGetAddressResult;

  @NonNull
  public final TextView tvGetInfo;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRebateTips;

  @NonNull
  public final TextView tvReceiveAddressResult;

  @NonNull
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvReceiveTimeResult;

  /**
   * Private; bind is the only caller and passes the root cast to LinearLayout, plus seventeen
   * views it has already checked for null.
   */
  private LayoutSameCityRunnerHomeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView check, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout layoutResult, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llPayWay, @NonNull TextView tvCheck,
      @NonNull StrikethroughTextView tvCode, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountArrow,
      @NonNull TextView tvGetAddressResult, @NonNull TextView tvGetInfo, @NonNull TextView tvNeed,
      @NonNull TextView tvPayWay, @NonNull TextView tvRebateTips,
      @NonNull TextView tvReceiveAddressResult, @NonNull TextView tvReceiveInfo,
      @NonNull TextView tvReceiveTimeResult) {
    this.rootView = rootView;
    this.check = check;
    this.layoutCode = layoutCode;
    this.layoutResult = layoutResult;
    this.llDiscount = llDiscount;
    this.llPayWay = llPayWay;
    this.tvCheck = tvCheck;
    this.tvCode = tvCode;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDiscount = tvDiscount;
    this.tvDiscountArrow = tvDiscountArrow;
    this.tvGetAddressResult = tvGetAddressResult;
    this.tvGetInfo = tvGetInfo;
    this.tvNeed = tvNeed;
    this.tvPayWay = tvPayWay;
    this.tvRebateTips = tvRebateTips;
    this.tvReceiveAddressResult = tvReceiveAddressResult;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvReceiveTimeResult = tvReceiveTimeResult;
  }

  /**
   * Returns the LinearLayout root, typed narrower than the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without container layout params
   * and is not attached.
   */
  @NonNull
  public static LayoutSameCityRunnerHomeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSameCityRunnerHomeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout root instead of parent. parent only
    // supplies the layout params.
    View root = inflater.inflate(R.layout.layout_same_city_runner_home_result, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root whether or not it was attached, so both paths yield the same
    // binding.
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout; the lookups search only its descendants, so a child
   * must not rely on matching the root's own id.
   */
  @NonNull
  public static LayoutSameCityRunnerHomeResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Seventeen lookups run in field order, from check to tv_receive_time_result. For example, if
    // tv_need is missing, the twelve lookups before it have run, id equals R.id.tv_need, and the
    // last five ids are never searched.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      // Casting the root here involves no lookup; a root of another type fails with
      // ClassCastException, not a missing-id error.
      LinearLayout layoutResult = (LinearLayout) rootView;

      // The id is written ll_Discount with a capital D; the layout's android:id must use the same
      // case or the lookup returns null.
      id = R.id.ll_Discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // The generic lookup is assigned to StrikethroughTextView, so a plain TextView with this id
      // fails with ClassCastException here instead of reaching the missing-id path.
      StrikethroughTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_arrow;
      TextView tvDiscountArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountArrow == null) {
        break missingId;
      }

      id = R.id.tv_get_address_result;
      TextView tvGetAddressResult = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddressResult == null) {
        break missingId;
      }

      id = R.id.tv_get_info;
      TextView tvGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInfo == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_rebate_tips;
      TextView tvRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_receive_address_result;
      TextView tvReceiveAddressResult = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddressResult == null) {
        break missingId;
      }

      id = R.id.tv_receive_info;
      TextView tvReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_receive_time_result;
      TextView tvReceiveTimeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTimeResult == null) {
        break missingId;
      }

      // Only reached once every one of the seventeen lookups found a view.
      return new LayoutSameCityRunnerHomeResultBinding((LinearLayout) rootView, check, layoutCode,
          layoutResult, llDiscount, llPayWay, tvCheck, tvCode, tvDeliveryPrice, tvDiscount,
          tvDiscountArrow, tvGetAddressResult, tvGetInfo, tvNeed, tvPayWay, tvRebateTips,
          tvReceiveAddressResult, tvReceiveInfo, tvReceiveTimeResult);
    }
    // id still holds the failed lookup's id; its resource name makes the exception message show
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
