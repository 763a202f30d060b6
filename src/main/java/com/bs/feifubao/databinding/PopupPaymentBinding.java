/*
 * Binds the popup_payment layout: a root LinearLayout and sixteen child views, namely two
 * ImageView, one LinearLayout, eleven TextView and two RadiusTextView. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every child by id in a fixed order
 * before calling the private constructor, so a returned binding always has all sixteen references
 * set. A missing id stops binding with a NullPointerException naming that id, and a root of
 * another type stops it with ClassCastException.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class PopupPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutPayOnlineMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvComposeRebateTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverTime;

  /**
   * Declared as RadiusTextView rather than TextView, so code using it can reach that subclass's
   * own methods without casting; tvUnpaid is the same.
   */
  @NonNull
  public final RadiusTextView tvPaid;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayOnlineMoney;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToRecharge;

  @NonNull
  public final RadiusTextView tvUnpaid;

  /**
   * Private: instances come only from bind, which ensures every argument was found and is
   * non-null.
   */
  private PopupPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutPayOnlineMoney,
      @NonNull TextView tvBalance, @NonNull TextView tvComposeRebateTip, @NonNull TextView tvName,
      @NonNull TextView tvOverTime, @NonNull RadiusTextView tvPaid, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayBalance, @NonNull TextView tvPayOnlineMoney,
      @NonNull TextView tvPayment, @NonNull TextView tvQuery, @NonNull TextView tvTitle,
      @NonNull TextView tvToRecharge, @NonNull RadiusTextView tvUnpaid) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutPayOnlineMoney = layoutPayOnlineMoney;
    this.tvBalance = tvBalance;
    this.tvComposeRebateTip = tvComposeRebateTip;
    this.tvName = tvName;
    this.tvOverTime = tvOverTime;
    this.tvPaid = tvPaid;
    this.tvPayAmount = tvPayAmount;
    this.tvPayBalance = tvPayBalance;
    this.tvPayOnlineMoney = tvPayOnlineMoney;
    this.tvPayment = tvPayment;
    this.tvQuery = tvQuery;
    this.tvTitle = tvTitle;
    this.tvToRecharge = tvToRecharge;
    this.tvUnpaid = tvUnpaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from any container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root itself rather than
    // parent. When a parent is given, the inflater uses it only for layout params, and the addView
    // that follows attaches only on request, failing with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.popup_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Sixteen lookups follow, each setting id first so the failure path below can name it; the
      // order matters only for which id is reported when several are missing.
      id = R.id.iv_close;
      // findChildViewById searches the root's descendants, so a child with this id anywhere below
      // the root is accepted.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_pay_online_money;
      LinearLayout layoutPayOnlineMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayOnlineMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_compose_rebate_tip;
      TextView tvComposeRebateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeRebateTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      RadiusTextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_online_money;
      TextView tvPayOnlineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOnlineMoney == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_recharge;
      TextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      id = R.id.tv_unpaid;
      RadiusTextView tvUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaid == null) {
        break missingId;
      }

      // All sixteen locals are non-null here; the argument order must match the constructor's
      // parameter order, because several share the TextView type and a swap would still compile.
      return new PopupPaymentBinding((LinearLayout) rootView, ivClose, ivIcon,
          layoutPayOnlineMoney, tvBalance, tvComposeRebateTip, tvName, tvOverTime, tvPaid,
          tvPayAmount, tvPayBalance, tvPayOnlineMoney, tvPayment, tvQuery, tvTitle, tvToRecharge,
          tvUnpaid);
    }
    // getResourceName turns the failed id into its qualified name in package:type/entry form,
    // which makes the message readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
