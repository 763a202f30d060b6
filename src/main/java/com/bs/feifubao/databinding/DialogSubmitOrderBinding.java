/*
 * Gives typed access to the views of the dialog_submit_order layout: a title, address, pay type
 * and time messages, a cash-on-delivery tip, and left edit and right next buttons, all text views
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the seven views in a fixed order and builds the holder only when every one is
 * present. The first one missing raises a NullPointerException with its resource name.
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

/**
 * The seven public fields are final and non-null once bind returns; the caller fills in text and
 * listeners, and the binding keeps no other state.
 */
public final class DialogSubmitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeftEdit;

  @NonNull
  public final TextView btnRightNext;

  @NonNull
  public final TextView messageAddress;

  @NonNull
  public final TextView messagePaytype;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTipCashOnDelivery;

  /**
   * Private, so the only way to get an instance is through bind, which has checked each argument.
   */
  private DialogSubmitOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeftEdit,
      @NonNull TextView btnRightNext, @NonNull TextView messageAddress,
      @NonNull TextView messagePaytype, @NonNull TextView messageTime, @NonNull TextView title,
      @NonNull TextView tvTipCashOnDelivery) {
    this.rootView = rootView;
    this.btnLeftEdit = btnLeftEdit;
    this.btnRightNext = btnRightNext;
    this.messageAddress = messageAddress;
    this.messagePaytype = messagePaytype;
    this.messageTime = messageTime;
    this.title = title;
    this.tvTipCashOnDelivery = tvTipCashOnDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The lookup order (btn_left_edit, btn_right_next, message_address, message_paytype,
      // message_time, title, tv_tip_cash_on_delivery) decides which ID is reported when several
      // are missing.
      id = R.id.btn_left_edit;
      TextView btnLeftEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftEdit == null) {
        break missingId;
      }

      id = R.id.btn_right_next;
      TextView btnRightNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRightNext == null) {
        break missingId;
      }

      id = R.id.message_address;
      TextView messageAddress = ViewBindings.findChildViewById(rootView, id);
      if (messageAddress == null) {
        break missingId;
      }

      id = R.id.message_paytype;
      TextView messagePaytype = ViewBindings.findChildViewById(rootView, id);
      if (messagePaytype == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tip_cash_on_delivery;
      TextView tvTipCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCashOnDelivery == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new DialogSubmitOrderBinding((LinearLayout) rootView, btnLeftEdit, btnRightNext,
          messageAddress, messagePaytype, messageTime, title, tvTipCashOnDelivery);
    }
    // Example: if message_paytype and title are both missing, bind stops at message_paytype, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
