/*
 * Binds the popup_bottom_recharge_integral layout to typed fields: the LinearLayout root plus one
 * image view and two text views found by ID. inflate creates the root and passes it to bind, which
 * finds the three children before the private constructor builds the instance. attachPopupView is
 * the root itself, so it is the same object that getRoot returns.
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

import com.bs.feifubao.R;

public final class PopupBottomRechargeIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView under a second name, so any change made through either field
   * affects the one root view.
   */
  @NonNull
  public final LinearLayout attachPopupView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContact;

  private PopupBottomRechargeIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachPopupView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.attachPopupView = attachPopupView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomRechargeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomRechargeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root's layout params are built for parent, then attaches
    // only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_bottom_recharge_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomRechargeIntegralBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in an exception naming its ID.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, since ViewBindings.findChildViewById
      // searches only the views below rootView; the cast throws ClassCastException for a root that
      // is not a LinearLayout, before any child lookup.
      LinearLayout attachPopupView = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // Reached only after iv_close, tv_confirm and tv_contact were all found, in that order.
      return new PopupBottomRechargeIntegralBinding((LinearLayout) rootView, attachPopupView,
          ivClose, tvConfirm, tvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
