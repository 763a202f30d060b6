/*
 * Binds pay_type_view to twenty child views under a LinearLayout root: two image views, two
 * RelativeLayouts, three LinearLayouts, ten TextViews and three MyCheckBox instances. Both inflate
 * methods inflate the layout, optionally add it to a parent, and pass the root to bind. bind also
 * accepts an already inflated root. It fetches all twenty children by id in field order and calls
 * the private constructor only after every lookup succeeds. A caller therefore receives either a
 * binding whose fields are all non-null or a NullPointerException naming the first id that was not
 * found. All fields are final and set once, so the binding holds no mutable state of its own.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PayTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBalanceUnclick;

  @NonNull
  public final RelativeLayout layoutMoney;

  @NonNull
  public final LinearLayout llPaymentNumInfo;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final MyCheckBox payCb0;

  @NonNull
  public final MyCheckBox payCb1;

  @NonNull
  public final MyCheckBox payCb2;

  @NonNull
  public final RelativeLayout payLayout0;

  @NonNull
  public final LinearLayout payLayout01;

  @NonNull
  public final LinearLayout payLayout02;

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

  @NonNull
  public final TextView tvZfMoney2;

  @NonNull
  public final TextView tvZfMoney3;

  /**
   * Only bind calls this constructor. Arguments must follow the parameter order, and ten
   * parameters share the TextView type, so swapping two of them would still compile but bind the
   * wrong views.
   */
  private PayTypeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivBalanceUnclick, @NonNull RelativeLayout layoutMoney,
      @NonNull LinearLayout llPaymentNumInfo, @NonNull TextView moneyTv,
      @NonNull MyCheckBox payCb0, @NonNull MyCheckBox payCb1, @NonNull MyCheckBox payCb2,
      @NonNull RelativeLayout payLayout0, @NonNull LinearLayout payLayout01,
      @NonNull LinearLayout payLayout02, @NonNull TextView rmbTv, @NonNull TextView tvCz,
      @NonNull TextView tvMoney, @NonNull TextView tvOr, @NonNull TextView tvToMoney,
      @NonNull TextView tvWalletNum, @NonNull TextView tvZfMoney1, @NonNull TextView tvZfMoney2,
      @NonNull TextView tvZfMoney3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBalanceUnclick = ivBalanceUnclick;
    this.layoutMoney = layoutMoney;
    this.llPaymentNumInfo = llPaymentNumInfo;
    this.moneyTv = moneyTv;
    this.payCb0 = payCb0;
    this.payCb1 = payCb1;
    this.payCb2 = payCb2;
    this.payLayout0 = payLayout0;
    this.payLayout01 = payLayout01;
    this.payLayout02 = payLayout02;
    this.rmbTv = rmbTv;
    this.tvCz = tvCz;
    this.tvMoney = tvMoney;
    this.tvOr = tvOr;
    this.tvToMoney = tvToMoney;
    this.tvWalletNum = tvWalletNum;
    this.tvZfMoney1 = tvZfMoney1;
    this.tvZfMoney2 = tvZfMoney2;
    this.tvZfMoney3 = tvZfMoney3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; attaching is done by addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pay_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks to the throw below with id holding that lookup's id,
    // and the lookups after it are skipped. For example, if layout_money is absent, imageView and
    // iv_balance_unclick have already been found, id is R.id.layout_money, and the remaining
    // seventeen ids are never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      // Each id is resolved only under this rootView, so the same id used in another layout does
      // not affect this lookup.
      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.pay_cb_0;
      // findChildViewById is generic, so assigning to MyCheckBox inserts a cast; a view with id
      // pay_cb_0 that is not a MyCheckBox throws ClassCastException here instead of reaching the
      // null check.
      MyCheckBox payCb0 = ViewBindings.findChildViewById(rootView, id);
      if (payCb0 == null) {
        break missingId;
      }

      id = R.id.pay_cb_1;
      MyCheckBox payCb1 = ViewBindings.findChildViewById(rootView, id);
      if (payCb1 == null) {
        break missingId;
      }

      id = R.id.pay_cb_2;
      MyCheckBox payCb2 = ViewBindings.findChildViewById(rootView, id);
      if (payCb2 == null) {
        break missingId;
      }

      id = R.id.pay_layout_0;
      RelativeLayout payLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout0 == null) {
        break missingId;
      }

      id = R.id.pay_layout_01;
      LinearLayout payLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout01 == null) {
        break missingId;
      }

      id = R.id.pay_layout_02;
      LinearLayout payLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout02 == null) {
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

      id = R.id.tv_zf_money2;
      TextView tvZfMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZfMoney2 == null) {
        break missingId;
      }

      // This is the last lookup: if the other nineteen views are found and tv_zf_money3 is absent,
      // id is R.id.tv_zf_money3 at the break, and the message names that entry.
      id = R.id.tv_zf_money3;
      TextView tvZfMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvZfMoney3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PayTypeViewBinding((LinearLayout) rootView, imageView, ivBalanceUnclick,
          layoutMoney, llPaymentNumInfo, moneyTv, payCb0, payCb1, payCb2, payLayout0, payLayout01,
          payLayout02, rmbTv, tvCz, tvMoney, tvOr, tvToMoney, tvWalletNum, tvZfMoney1, tvZfMoney2,
          tvZfMoney3);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception
    // message says which of the twenty views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
