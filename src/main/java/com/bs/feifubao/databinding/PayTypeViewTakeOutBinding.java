/*
 * Binds the views of the pay_type_view_take_out layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each required child by id and hands them all to the private constructor, and it can
 * also be called on a view inflated elsewhere. bind is the only way an instance is created, and it
 * returns only when every lookup succeeded, so callers may use the fields without null checks.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyCheckBox;

/**
 * Holds the root and seventeen child views of one inflated layout. The fields are final, so a
 * binding always points at the views it was built from and has to be rebuilt if the layout is
 * inflated again.
 */
public final class PayTypeViewTakeOutBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout. A root of any other type fails at that
   * cast before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBalanceUnclick;

  @NonNull
  public final RelativeLayout layoutMoney;

  @NonNull
  public final LinearLayout llPaymentNumInfo;

  @NonNull
  public final TextView moneyTv;

  /**
   * The view found under this id must really be a MyCheckBox, because the generic lookup result is
   * cast on assignment and a different widget type fails at runtime.
   */
  @NonNull
  public final MyCheckBox payCb0;

  @NonNull
  public final RelativeLayout payLayout0;

  @NonNull
  public final FrameLayout playFl01;

  @NonNull
  public final FrameLayout playFl02;

  @NonNull
  public final FrameLayout playFl03;

  @NonNull
  public final FrameLayout playFl04;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvToMoney;

  @NonNull
  public final TextView tvWalletNum;

  @NonNull
  public final TextView tvZfMoney1;

  private PayTypeViewTakeOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBalanceUnclick, @NonNull RelativeLayout layoutMoney,
      @NonNull LinearLayout llPaymentNumInfo, @NonNull TextView moneyTv,
      @NonNull MyCheckBox payCb0, @NonNull RelativeLayout payLayout0, @NonNull FrameLayout playFl01,
      @NonNull FrameLayout playFl02, @NonNull FrameLayout playFl03, @NonNull FrameLayout playFl04,
      @NonNull TextView rmbTv, @NonNull TextView tvCz, @NonNull TextView tvMoney,
      @NonNull TextView tvOr, @NonNull TextView tvToMoney, @NonNull TextView tvWalletNum,
      @NonNull TextView tvZfMoney1) {
    this.rootView = rootView;
    this.ivBalanceUnclick = ivBalanceUnclick;
    this.layoutMoney = layoutMoney;
    this.llPaymentNumInfo = llPaymentNumInfo;
    this.moneyTv = moneyTv;
    this.payCb0 = payCb0;
    this.payLayout0 = payLayout0;
    this.playFl01 = playFl01;
    this.playFl02 = playFl02;
    this.playFl03 = playFl03;
    this.playFl04 = playFl04;
    this.rmbTv = rmbTv;
    this.tvCz = tvCz;
    this.tvMoney = tvMoney;
    this.tvOr = tvOr;
    this.tvToMoney = tvToMoney;
    this.tvWalletNum = tvWalletNum;
    this.tvZfMoney1 = tvZfMoney1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeViewTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeViewTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it. The false argument
    // keeps the inflater from attaching, so attaching depends only on the flag below.
    View root = inflater.inflate(R.layout.pay_type_view_take_out, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeViewTakeOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code after it.
    // Success returns from inside the block, so that code runs only after a break.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if iv_balance_unclick
      // is found but layout_money is not, id holds R.id.layout_money when the break fires, and the
      // message names that entry.
      id = R.id.iv_balance_unclick;
      ImageView ivBalanceUnclick = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceUnclick == null) {
        break missingId;
      }

      id = R.id.layout_money;
      RelativeLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.ll_payment_num_info;
      LinearLayout llPaymentNumInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentNumInfo == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.pay_cb_0;
      MyCheckBox payCb0 = ViewBindings.findChildViewById(rootView, id);
      if (payCb0 == null) {
        break missingId;
      }

      id = R.id.pay_layout_0;
      RelativeLayout payLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout0 == null) {
        break missingId;
      }

      id = R.id.play_fl_01;
      FrameLayout playFl01 = ViewBindings.findChildViewById(rootView, id);
      if (playFl01 == null) {
        break missingId;
      }

      id = R.id.play_fl_02;
      FrameLayout playFl02 = ViewBindings.findChildViewById(rootView, id);
      if (playFl02 == null) {
        break missingId;
      }

      id = R.id.play_fl_03;
      FrameLayout playFl03 = ViewBindings.findChildViewById(rootView, id);
      if (playFl03 == null) {
        break missingId;
      }

      id = R.id.play_fl_04;
      FrameLayout playFl04 = ViewBindings.findChildViewById(rootView, id);
      if (playFl04 == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      TextView rmbTv = ViewBindings.findChildViewById(rootView, id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_to_money;
      TextView tvToMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvToMoney == null) {
        break missingId;
      }

      id = R.id.tv_wallet_num;
      TextView tvWalletNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNum == null) {
        break missingId;
      }

      id = R.id.tv_zf_money1;
      TextView tvZfMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZfMoney1 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new PayTypeViewTakeOutBinding((LinearLayout) rootView, ivBalanceUnclick, layoutMoney,
          llPaymentNumInfo, moneyTv, payCb0, payLayout0, playFl01, playFl02, playFl03, playFl04,
          rmbTv, tvCz, tvMoney, tvOr, tvToMoney, tvWalletNum, tvZfMoney1);
    }
    // Converts the recorded id into its full resource name, made of package, type and entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
