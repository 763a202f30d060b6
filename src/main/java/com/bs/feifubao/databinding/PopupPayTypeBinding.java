/*
 * Binds the popup_pay_type layout, whose root LinearLayout is exposed both through getRoot and
 * through the public field root, alongside one FrameLayout, three LinearLayout and two TextView
 * children. The inflate overloads inflate the layout and delegate to bind. bind looks the children
 * up in a fixed order, stops at the first id not found and reports it in a NullPointerException.
 * The returned object only holds references and does no work of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCodFront;

  @NonNull
  public final LinearLayout llCod;

  @NonNull
  public final LinearLayout llCodRule;

  @NonNull
  public final LinearLayout llOnline;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBalanceRebateTips;

  @NonNull
  public final TextView tvCancel;

  private PopupPayTypeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCodFront,
      @NonNull LinearLayout llCod, @NonNull LinearLayout llCodRule, @NonNull LinearLayout llOnline,
      @NonNull LinearLayout root, @NonNull TextView tvBalanceRebateTips,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flCodFront = flCodFront;
    this.llCod = llCod;
    this.llCodRule = llCodRule;
    this.llOnline = llOnline;
    this.root = root;
    this.tvBalanceRebateTips = tvBalanceRebateTips;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching: parent supplies layout params, and the
    // addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayTypeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent only the earliest missing id is
      // reported.
      id = R.id.fl_cod_front;
      FrameLayout flCodFront = ViewBindings.findChildViewById(rootView, id);
      if (flCodFront == null) {
        break missingId;
      }

      id = R.id.ll_cod;
      LinearLayout llCod = ViewBindings.findChildViewById(rootView, id);
      if (llCod == null) {
        break missingId;
      }

      id = R.id.ll_cod_rule;
      LinearLayout llCodRule = ViewBindings.findChildViewById(rootView, id);
      if (llCodRule == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      // No lookup or null check here because the root view itself fills this field, so id keeps
      // its previous value until the next assignment.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_balance_rebate_tips;
      TextView tvBalanceRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is cast twice, once above and once here, and both results refer to the same
      // LinearLayout.
      return new PopupPayTypeBinding((LinearLayout) rootView, flCodFront, llCod, llCodRule,
          llOnline, root, tvBalanceRebateTips, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
