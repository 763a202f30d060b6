/*
 * Binds pay_message_item to a CircleImageView, six TextViews and a plain View, all under a
 * RadiusLinearLayout root that getRoot returns with that type. inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind, which can also be called directly
 * with an already inflated root. bind runs eight lookups in a fixed order and builds the binding
 * only if every one finds its view, so each field of a returned instance is non-null. All fields
 * are final and set once by the private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PayMessageItemBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView payOrderLook;

  @NonNull
  public final TextView payOrderMoney;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView timeTv;

  /**
   * view222 is typed as View, so a view of any type carrying that id satisfies its lookup.
   */
  @NonNull
  public final View view222;

  private PayMessageItemBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull CircleImageView img, @NonNull TextView moneyTv, @NonNull TextView payOrderLook,
      @NonNull TextView payOrderMoney, @NonNull TextView payStatusTv, @NonNull TextView payTitle,
      @NonNull TextView timeTv, @NonNull View view222) {
    this.rootView = rootView;
    this.img = img;
    this.moneyTv = moneyTv;
    this.payOrderLook = payOrderLook;
    this.payOrderMoney = payOrderMoney;
    this.payStatusTv = payStatusTv;
    this.payTitle = payTitle;
    this.timeTv = timeTv;
    this.view222 = view222;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root; attaching is done by addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels and variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.img;
      // findChildViewById is generic, so assigning its result to CircleImageView casts it, and a
      // view with this id of another type throws ClassCastException here instead of reaching the
      // null check.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.pay_order_look;
      TextView payOrderLook = ViewBindings.findChildViewById(rootView, id);
      if (payOrderLook == null) {
        break missingId;
      }

      id = R.id.pay_order_money;
      TextView payOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (payOrderMoney == null) {
        break missingId;
      }

      id = R.id.pay_status_tv;
      TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // This is the last lookup: if the first seven views are found and view222 is absent, id is
      // R.id.view222 when the break runs, and the message names that entry.
      id = R.id.view222;
      View view222 = ViewBindings.findChildViewById(rootView, id);
      if (view222 == null) {
        break missingId;
      }

      // The root must be a RadiusLinearLayout, or this cast throws ClassCastException.
      return new PayMessageItemBinding((RadiusLinearLayout) rootView, img, moneyTv, payOrderLook,
          payOrderMoney, payStatusTv, payTitle, timeTv, view222);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
