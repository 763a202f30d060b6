/*
 * Binds the item_wallet row layout to public final fields: a LinearLayout root holding two nested
 * LinearLayouts and seven TextViews. Either inflate overload inflates the layout and passes the
 * root to bind. bind checks nine children in a fixed order, recording each id before its lookup.
 * It returns a binding only if every child is present, and otherwise throws with the resource name
 * of the first one missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView overTv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null
   * views.
   */
  private ItemWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llTop, @NonNull TextView moneyTv,
      @NonNull TextView overTv, @NonNull TextView tvCode, @NonNull TextView tvPay,
      @NonNull TextView tvRemark, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.llRemark = llRemark;
    this.llTop = llTop;
    this.moneyTv = moneyTv;
    this.overTv = overTv;
    this.tvCode = tvCode;
    this.tvPay = tvPay;
    this.tvRemark = tvRemark;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the resulting root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Attachment happens through the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is desc_tv, ll_remark, ll_top, money_tv, over_tv, tv_code, tv_pay, tv_remark, type_tv.
    // If money_tv and tv_pay are both absent, only money_tv is reported, because the first null
    // break skips the rest.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.over_tv;
      TextView overTv = ViewBindings.findChildViewById(rootView, id);
      if (overTv == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one; another
      // type throws ClassCastException here.
      return new ItemWalletBinding((LinearLayout) rootView, descTv, llRemark, llTop, moneyTv,
          overTv, tvCode, tvPay, tvRemark, typeTv);
    }
    // Resolving the name happens only on failure, so a successful bind never touches Resources.
    // For example, a missing type_tv gives "Missing required view with ID: " followed by a name
    // ending in id/type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
