/*
 * Wraps the inflated activity_delivery_order_detail layout so callers reach its views through
 * typed fields instead of repeated id lookups. Both inflate overloads load the layout and hand the
 * result to bind. bind looks up every required child in a fixed order, stops at the first one it
 * cannot find, and otherwise passes all of them to the private constructor. Because bind is the
 * only caller of that constructor, a returned instance has a non-null reference in every field.
 * Nothing here caches or re-checks a lookup after construction, so the fields stay tied to the
 * view tree that was bound.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

public final class ActivityDeliveryOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind passes this same object in twice, once
   * as rootView and once as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView contactCustomer;

  @NonNull
  public final TextView contactRidder;

  @NonNull
  public final CardView cvTip;

  @NonNull
  public final LinearLayout deliverInfoLayout;

  @NonNull
  public final TextView freeFee;

  @NonNull
  public final TextView freeFeeText;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout llPackageCode;

  @NonNull
  public final MyListView orderInfoRecyclerView;

  @NonNull
  public final MyListView packageOrderInfoListView;

  @NonNull
  public final TextView remainTime;

  /**
   * This is the same object as rootView. bind casts it in place instead of looking it up, so it
   * can never be the cause of the missing-view exception.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvCodTip;

  @NonNull
  public final TextView tvPackageCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDetail;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so bind is the only way to build an instance. Every child argument
   * has already passed a null check there, and rootView and root are the bound view itself.
   */
  private ActivityDeliveryOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressInfo, @NonNull LinearLayout btnContainer,
      @NonNull LinearLayout btnLayout, @NonNull TextView code, @NonNull TextView contactCustomer,
      @NonNull TextView contactRidder, @NonNull CardView cvTip,
      @NonNull LinearLayout deliverInfoLayout, @NonNull TextView freeFee,
      @NonNull TextView freeFeeText, @NonNull MyListView listView,
      @NonNull LinearLayout llPackageCode, @NonNull MyListView orderInfoRecyclerView,
      @NonNull MyListView packageOrderInfoListView, @NonNull TextView remainTime,
      @NonNull LinearLayout root, @NonNull LinearLayout statusContainer,
      @NonNull LinearLayout totalContainer, @NonNull TextView totalMoney,
      @NonNull TextView tvCodTip, @NonNull TextView tvPackageCode, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusDetail, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.btnContainer = btnContainer;
    this.btnLayout = btnLayout;
    this.code = code;
    this.contactCustomer = contactCustomer;
    this.contactRidder = contactRidder;
    this.cvTip = cvTip;
    this.deliverInfoLayout = deliverInfoLayout;
    this.freeFee = freeFee;
    this.freeFeeText = freeFeeText;
    this.listView = listView;
    this.llPackageCode = llPackageCode;
    this.orderInfoRecyclerView = orderInfoRecyclerView;
    this.packageOrderInfoListView = packageOrderInfoListView;
    this.remainTime = remainTime;
    this.root = root;
    this.statusContainer = statusContainer;
    this.totalContainer = totalContainer;
    this.totalMoney = totalMoney;
    this.tvCodTip = tvCodTip;
    this.tvPackageCode = tvPackageCode;
    this.tvStatus = tvStatus;
    this.tvStatusDetail = tvStatusDetail;
    this.tvTip = tvTip;
  }

  /**
   * Returns the view given to bind, typed as LinearLayout because bind casts it to one. If the
   * root is of another type, bind fails with ClassCastException before any instance exists.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to generate the root's layout params, but the inflater is always told not
   * to attach. The view is added afterwards, so both overloads go through the same bind path.
   * Passing a null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under a listed id fails with ClassCastException, not the
   * missing-view exception, because each lookup's result type comes from the variable it is
   * assigned to. When several ids are absent, the message names the first in this order. For
   * example, with both code and tv_tip missing it names code, since code is checked fourth and
   * tv_tip last.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.address_info;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.contact_customer;
      TextView contactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomer == null) {
        break missingId;
      }

      id = R.id.contact_ridder;
      TextView contactRidder = ViewBindings.findChildViewById(rootView, id);
      if (contactRidder == null) {
        break missingId;
      }

      id = R.id.cv_tip;
      CardView cvTip = ViewBindings.findChildViewById(rootView, id);
      if (cvTip == null) {
        break missingId;
      }

      id = R.id.deliver_info_layout;
      LinearLayout deliverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoLayout == null) {
        break missingId;
      }

      id = R.id.free_fee;
      TextView freeFee = ViewBindings.findChildViewById(rootView, id);
      if (freeFee == null) {
        break missingId;
      }

      id = R.id.free_fee_text;
      TextView freeFeeText = ViewBindings.findChildViewById(rootView, id);
      if (freeFeeText == null) {
        break missingId;
      }

      id = R.id.list_view;
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_package_code;
      LinearLayout llPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (llPackageCode == null) {
        break missingId;
      }

      id = R.id.order_info_recycler_view;
      MyListView orderInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.package_order_info_list_view;
      MyListView packageOrderInfoListView = ViewBindings.findChildViewById(rootView, id);
      if (packageOrderInfoListView == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      // This is not a lookup, so no null check is needed and id still holds R.id.remain_time. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.total_container;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_cod_tip;
      TextView tvCodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodTip == null) {
        break missingId;
      }

      id = R.id.tv_package_code;
      TextView tvPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_detail;
      TextView tvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This point is reached only when all 23 lookups found a view. The first argument and root
      // are the same object.
      return new ActivityDeliveryOrderDetailBinding((LinearLayout) rootView, addressInfo,
          btnContainer, btnLayout, code, contactCustomer, contactRidder, cvTip, deliverInfoLayout,
          freeFee, freeFeeText, listView, llPackageCode, orderInfoRecyclerView,
          packageOrderInfoListView, remainTime, root, statusContainer, totalContainer, totalMoney,
          tvCodTip, tvPackageCode, tvStatus, tvStatusDetail, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/tv_tip rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
