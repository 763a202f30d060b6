/*
 * Binds the pay_type_view_take_out_zhifubao layout, which has only two child lookups: a check box
 * and an amount text. The root doubles as payLayout01, and bind builds the instance only after
 * both children are found, throwing otherwise.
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
import com.bs.feifubao.view.MyCheckBox;

public final class PayTypeViewTakeOutZhifubaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCheckBox payCb1;

  @NonNull
  public final LinearLayout payLayout01;

  @NonNull
  public final TextView tvZfMoney2;

  private PayTypeViewTakeOutZhifubaoBinding(@NonNull LinearLayout rootView,
      @NonNull MyCheckBox payCb1, @NonNull LinearLayout payLayout01, @NonNull TextView tvZfMoney2) {
    this.rootView = rootView;
    this.payCb1 = payCb1;
    this.payLayout01 = payLayout01;
    this.tvZfMoney2 = tvZfMoney2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeViewTakeOutZhifubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeViewTakeOutZhifubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching is done separately below, and only on request.
    View root = inflater.inflate(R.layout.pay_type_view_take_out_zhifubao, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeViewTakeOutZhifubaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pay_cb_1;
      MyCheckBox payCb1 = ViewBindings.findChildViewById(rootView, id);
      if (payCb1 == null) {
        break missingId;
      }

      // The root is reused for this field instead of being looked up, so it cannot be the missing
      // view.
      LinearLayout payLayout01 = (LinearLayout) rootView;

      id = R.id.tv_zf_money2;
      TextView tvZfMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZfMoney2 == null) {
        break missingId;
      }

      // The same root object is passed as both root and payLayout01.
      return new PayTypeViewTakeOutZhifubaoBinding((LinearLayout) rootView, payCb1, payLayout01,
          tvZfMoney2);
    }
    // id holds whichever of pay_cb_1 or tv_zf_money2 was tried last, and that id's name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
