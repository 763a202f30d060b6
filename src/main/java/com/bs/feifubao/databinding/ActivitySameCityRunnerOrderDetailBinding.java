/*
 * Binds the activity_same_city_runner_order_detail layout, giving final, typed references to its
 * 29 public view fields: 20 TextViews plus LinearLayout and FrameLayout containers, a
 * NestedScrollView, a RadiusTextView and a plain View, with the root LinearLayout reached through
 * getRoot. inflate builds the tree and passes it to bind, and bind can also be called on a tree
 * that already exists. bind looks up each id beneath the root in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException with that id's resource name. Because
 * the constructor is private and is only reached after every lookup succeeds, no field of a
 * returned binding is null.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ActivitySameCityRunnerOrderDetailBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyTime;

  @NonNull
  public final FrameLayout layoutBeforePickupTips;

  @NonNull
  public final LinearLayout layoutPackageCode;

  @NonNull
  public final TextView lessTime;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llOperateContainer;

  @NonNull
  public final LinearLayout llStatusOther;

  @NonNull
  public final LinearLayout llStatusUnpay;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView runOrderPrice;

  /**
   * Declared as NestedScrollView, so the view with id scrollView must be that type or a subclass,
   * or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBeforePickupTips;

  @NonNull
  public final TextView tvClose;

  /**
   * Typed as the RadiusTextView library widget, so the tv_code view must be one, because the
   * lookup result is cast to the declared type.
   */
  @NonNull
  public final RadiusTextView tvCode;

  @NonNull
  public final TextView tvCollectAddress;

  @NonNull
  public final TextView tvCollectName;

  @NonNull
  public final TextView tvCollectTime;

  @NonNull
  public final TextView tvContactRider;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPackageCodeShowTips;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as a plain View, so the view03 id can sit on any widget; only its presence is required.
   */
  @NonNull
  public final View view03;

  private ActivitySameCityRunnerOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyTime, @NonNull FrameLayout layoutBeforePickupTips,
      @NonNull LinearLayout layoutPackageCode, @NonNull TextView lessTime,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llOperateContainer,
      @NonNull LinearLayout llStatusOther, @NonNull LinearLayout llStatusUnpay,
      @NonNull TextView orderPrice, @NonNull TextView payWay, @NonNull TextView runOrderPrice,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBeforePickupTips,
      @NonNull TextView tvClose, @NonNull RadiusTextView tvCode,
      @NonNull TextView tvCollectAddress, @NonNull TextView tvCollectName,
      @NonNull TextView tvCollectTime, @NonNull TextView tvContactRider, @NonNull TextView tvCopy,
      @NonNull TextView tvDescription, @NonNull TextView tvGetAddress, @NonNull TextView tvGetName,
      @NonNull TextView tvGetTime, @NonNull TextView tvOpen, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPackageCodeShowTips, @NonNull TextView tvStatus, @NonNull View view03) {
    // Each assignment stores the reference as given; the binding keeps no state beyond these
    // fields.
    this.rootView = rootView;
    this.buyTime = buyTime;
    this.layoutBeforePickupTips = layoutBeforePickupTips;
    this.layoutPackageCode = layoutPackageCode;
    this.lessTime = lessTime;
    this.llOperate = llOperate;
    this.llOperateContainer = llOperateContainer;
    this.llStatusOther = llStatusOther;
    this.llStatusUnpay = llStatusUnpay;
    this.orderPrice = orderPrice;
    this.payWay = payWay;
    this.runOrderPrice = runOrderPrice;
    this.scrollView = scrollView;
    this.tvBeforePickupTips = tvBeforePickupTips;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvCollectAddress = tvCollectAddress;
    this.tvCollectName = tvCollectName;
    this.tvCollectTime = tvCollectTime;
    this.tvContactRider = tvContactRider;
    this.tvCopy = tvCopy;
    this.tvDescription = tvDescription;
    this.tvGetAddress = tvGetAddress;
    this.tvGetName = tvGetName;
    this.tvGetTime = tvGetTime;
    this.tvOpen = tvOpen;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPackageCodeShowTips = tvPackageCodeShowTips;
    this.tvStatus = tvStatus;
    this.view03 = view03;
  }

  /**
   * Returns the root LinearLayout that bind cast, so code working through the ViewBinding
   * interface can reach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityRunnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityRunnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the new root rather than the parent, and
    // bind receives the view it expects; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_same_city_runner_order_detail, parent, false);
    // Attaching is done by hand after inflation; calling with attachToParent true and a null
    // parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityRunnerOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is overwritten
    // before each lookup, so on a break it names the missing view. For example, if only less_time
    // is absent, buy_time, layout_before_pickup_tips and layout_package_code pass, and the
    // exception reports less_time.
    missingId: {
      // Lookups run in this order, which decides which id is reported when several are missing.
      id = R.id.buy_time;
      TextView buyTime = ViewBindings.findChildViewById(rootView, id);
      if (buyTime == null) {
        break missingId;
      }

      id = R.id.layout_before_pickup_tips;
      FrameLayout layoutBeforePickupTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforePickupTips == null) {
        break missingId;
      }

      id = R.id.layout_package_code;
      LinearLayout layoutPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageCode == null) {
        break missingId;
      }

      id = R.id.less_time;
      TextView lessTime = ViewBindings.findChildViewById(rootView, id);
      if (lessTime == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_operate_container;
      LinearLayout llOperateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOperateContainer == null) {
        break missingId;
      }

      id = R.id.ll_status_other;
      LinearLayout llStatusOther = ViewBindings.findChildViewById(rootView, id);
      if (llStatusOther == null) {
        break missingId;
      }

      id = R.id.ll_status_unpay;
      LinearLayout llStatusUnpay = ViewBindings.findChildViewById(rootView, id);
      if (llStatusUnpay == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.run_order_price;
      TextView runOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (runOrderPrice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_before_pickup_tips;
      TextView tvBeforePickupTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforePickupTips == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // If the tv_code view is not a RadiusTextView, the implicit cast on this assignment throws
      // ClassCastException instead of producing null.
      id = R.id.tv_code;
      RadiusTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_collect_address;
      TextView tvCollectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectAddress == null) {
        break missingId;
      }

      id = R.id.tv_collect_name;
      TextView tvCollectName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectName == null) {
        break missingId;
      }

      id = R.id.tv_collect_time;
      TextView tvCollectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_rider;
      TextView tvContactRider = ViewBindings.findChildViewById(rootView, id);
      if (tvContactRider == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_package_code_show_tips;
      TextView tvPackageCodeShowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCodeShowTips == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // view03 is the last check, so an exception naming it means every other required view was
      // found.
      id = R.id.view03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top-level element has another type
      // throws ClassCastException here even after all lookups succeed.
      return new ActivitySameCityRunnerOrderDetailBinding((LinearLayout) rootView, buyTime,
          layoutBeforePickupTips, layoutPackageCode, lessTime, llOperate, llOperateContainer,
          llStatusOther, llStatusUnpay, orderPrice, payWay, runOrderPrice, scrollView,
          tvBeforePickupTips, tvClose, tvCode, tvCollectAddress, tvCollectName, tvCollectTime,
          tvContactRider, tvCopy, tvDescription, tvGetAddress, tvGetName, tvGetTime, tvOpen,
          tvOrderNumber, tvPackageCodeShowTips, tvStatus, view03);
    }
    // Reached only by a break. getResourceName maps the stored id to its resource name, so the
    // message shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
