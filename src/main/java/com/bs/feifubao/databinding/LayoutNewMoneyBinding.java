/*
 * Binds the layout_new_money layout to typed final fields. These cover the same views as the money
 * layout binding, minus tvTotalMoney and plus tvBalance and tvWithdrawBalance. inflate creates the
 * root from that layout and hands it to bind; bind may also be called on a root inflated
 * elsewhere. bind looks up eleven children in a fixed order, and an instance is built only when
 * all of them exist, so no public field is null. The root has to be a LinearLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutNewMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAllNext;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWithdrawBalance;

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded.
   */
  private LayoutNewMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout layoutDelivery, @NonNull LinearLayout layoutService,
      @NonNull TextView textView, @NonNull TextView tvAllNext, @NonNull TextView tvBalance,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvFeeTitle, @NonNull TextView tvServiceFee,
      @NonNull TextView tvText, @NonNull TextView tvWithdrawBalance) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutDelivery = layoutDelivery;
    this.layoutService = layoutService;
    this.textView = textView;
    this.tvAllNext = tvAllNext;
    this.tvBalance = tvBalance;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvText = tvText;
    this.tvWithdrawBalance = tvWithdrawBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutNewMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens in the addView below. A
    // null parent together with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_new_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNewMoneyBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its resource id for the error message.
    int id;
    // Every lookup assigns id first, so breaking out of this labeled block leaves id set to the
    // first view that is absent, and the lookups after it never run.
    missingId: {
      id = R.id.editText;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      LinearLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_all_next;
      TextView tvAllNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNext == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      TextView tvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast fails with ClassCastException
      // unless the root is a LinearLayout.
      return new LayoutNewMoneyBinding((LinearLayout) rootView, editText, layoutDelivery,
          layoutService, textView, tvAllNext, tvBalance, tvDeliveryFee, tvFeeTitle, tvServiceFee,
          tvText, tvWithdrawBalance);
    }
    // Example: if the first five views are found but tv_balance is missing, id is R.id.tv_balance,
    // and the message reads "Missing required view with ID: " followed by its full resource name,
    // of the form package:id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
