/*
 * Holds typed references to the views of the activity_wallet_detail layout, so callers can reach
 * them without repeating id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated tree to bind directly. bind
 * resolves every required id under the root in a fixed order and builds the binding only when all
 * of them are found. The first id that resolves to null aborts the whole bind with a
 * NullPointerException naming that id. Every reference is final and is set once in the private
 * constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding that exists
 * always has every field filled.
 */
public final class ActivityWalletDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; the public root field
   * below holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * flTitle and ivBack are the only fields here that are not a LinearLayout or a TextView. If a
   * layout edit changes either view's class, this type must change too, because bind assigns the
   * looked-up view to the declared type and a mismatch fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each ll field is a LinearLayout found by its ll_ id; each must be present in the layout, or
   * bind throws instead of leaving the field null.
   */
  @NonNull
  public final LinearLayout llAccountNumber;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llFinishTime;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llReceivedTime;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final LinearLayout llShippingMoney;

  @NonNull
  public final LinearLayout llWithdrawMoney;

  @NonNull
  public final LinearLayout llWithdrawNo;

  /**
   * Not looked up by id: bind casts the bound root view itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Each tv field is resolved from the matching tv_ id and, like every other field, is non-null
   * once construction succeeds.
   */
  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopyNo;

  @NonNull
  public final TextView tvCopyWithdrawNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeName;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvReceivedTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvShippingMoney;

  @NonNull
  public final TextView tvShowStatus;

  @NonNull
  public final TextView tvShowType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawNo;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type, so swapping
   * two of them would still compile and would silently bind the wrong view to a field.
   */
  private ActivityWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAccountNumber,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBankName, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llCreateTime, @NonNull LinearLayout llFinishTime,
      @NonNull LinearLayout llOrderNo, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llReceivedTime, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llServiceFee, @NonNull LinearLayout llShippingMoney,
      @NonNull LinearLayout llWithdrawMoney, @NonNull LinearLayout llWithdrawNo,
      @NonNull LinearLayout root, @NonNull TextView tvAccountNumber, @NonNull TextView tvAddress,
      @NonNull TextView tvBankName, @NonNull TextView tvCode, @NonNull TextView tvCopyNo,
      @NonNull TextView tvCopyWithdrawNo, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeName, @NonNull TextView tvFinishTime,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvReceivedTime, @NonNull TextView tvRemark, @NonNull TextView tvServiceFee,
      @NonNull TextView tvShippingMoney, @NonNull TextView tvShowStatus,
      @NonNull TextView tvShowType, @NonNull TextView tvTitle, @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvWithdrawNo) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llAccountNumber = llAccountNumber;
    this.llAddress = llAddress;
    this.llBankName = llBankName;
    this.llCode = llCode;
    this.llCreateTime = llCreateTime;
    this.llFinishTime = llFinishTime;
    this.llOrderNo = llOrderNo;
    this.llPaymentMethod = llPaymentMethod;
    this.llReceivedTime = llReceivedTime;
    this.llRemark = llRemark;
    this.llServiceFee = llServiceFee;
    this.llShippingMoney = llShippingMoney;
    this.llWithdrawMoney = llWithdrawMoney;
    this.llWithdrawNo = llWithdrawNo;
    this.root = root;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAddress = tvAddress;
    this.tvBankName = tvBankName;
    this.tvCode = tvCode;
    this.tvCopyNo = tvCopyNo;
    this.tvCopyWithdrawNo = tvCopyWithdrawNo;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeName = tvCreateTimeName;
    this.tvFinishTime = tvFinishTime;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvReceivedTime = tvReceivedTime;
    this.tvRemark = tvRemark;
    this.tvServiceFee = tvServiceFee;
    this.tvShippingMoney = tvShippingMoney;
    this.tvShowStatus = tvShowStatus;
    this.tvShowType = tvShowType;
    this.tvTitle = tvTitle;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawNo = tvWithdrawNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the layout's root element, so
    // the container it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, otherwise the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below needs. Each step sets id first and then searches;
    // the first null breaks out and skips every later lookup.
    missingId: {
      id = R.id.fl_title;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // generic return type means a view of another class fails on this assignment with
      // ClassCastException instead of yielding null.
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      // When several ids are missing, only the first one in this lookup order is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_account_number;
      LinearLayout llAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAccountNumber == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bank_name;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_finish_time;
      LinearLayout llFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (llFinishTime == null) {
        break missingId;
      }

      id = R.id.ll_order_no;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_received_time;
      LinearLayout llReceivedTime = ViewBindings.findChildViewById(rootView, id);
      if (llReceivedTime == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_service_fee;
      LinearLayout llServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llServiceFee == null) {
        break missingId;
      }

      id = R.id.ll_shipping_money;
      LinearLayout llShippingMoney = ViewBindings.findChildViewById(rootView, id);
      if (llShippingMoney == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_money;
      LinearLayout llWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_no;
      LinearLayout llWithdrawNo = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawNo == null) {
        break missingId;
      }

      // Placed among the lookups, this cast runs only after every ll_ lookup has succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_no;
      TextView tvCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNo == null) {
        break missingId;
      }

      id = R.id.tv_copy_withdraw_no;
      TextView tvCopyWithdrawNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWithdrawNo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_name;
      TextView tvCreateTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeName == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_received_time;
      TextView tvReceivedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_shipping_money;
      TextView tvShippingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMoney == null) {
        break missingId;
      }

      id = R.id.tv_show_status;
      TextView tvShowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStatus == null) {
        break missingId;
      }

      id = R.id.tv_show_type;
      TextView tvShowType = ViewBindings.findChildViewById(rootView, id);
      if (tvShowType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every local is non-null.
      id = R.id.tv_withdraw_no;
      TextView tvWithdrawNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNo == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field, so rootView and root end up as the
      // same object.
      return new ActivityWalletDetailBinding((LinearLayout) rootView, flTitle, ivBack,
          llAccountNumber, llAddress, llBankName, llCode, llCreateTime, llFinishTime, llOrderNo,
          llPaymentMethod, llReceivedTime, llRemark, llServiceFee, llShippingMoney, llWithdrawMoney,
          llWithdrawNo, root, tvAccountNumber, tvAddress, tvBankName, tvCode, tvCopyNo,
          tvCopyWithdrawNo, tvCreateTime, tvCreateTimeName, tvFinishTime, tvMoney, tvOrderNo,
          tvPaymentMethod, tvReceivedTime, tvRemark, tvServiceFee, tvShippingMoney, tvShowStatus,
          tvShowType, tvTitle, tvWithdrawMoney, tvWithdrawNo);
    }
    // Reached only through a break. Example: if fl_title is found but iv_back is not, id still
    // holds R.id.iv_back, and getResourceName turns it into a full name of the form
    // package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is a plain NullPointerException; only the message text identifies which
    // id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
