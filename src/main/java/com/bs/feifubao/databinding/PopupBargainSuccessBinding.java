/*
 * Binds popup_bargain_success, a FrameLayout root with five text views for the bargain price,
 * price and retail price and the cancel and confirm actions. Both inflate overloads lead to bind,
 * which checks the five ids in order. It throws a NullPointerException naming the first one
 * absent, so a returned binding always holds five non-null views.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupBargainSuccessBinding implements ViewBinding {
  /**
   * A FrameLayout root, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBargainPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRetailPrice;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private PopupBargainSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBargainPrice, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPrice, @NonNull TextView tvRetailPrice) {
    this.rootView = rootView;
    this.tvBargainPrice = tvBargainPrice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvRetailPrice = tvRetailPrice;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBargainSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBargainSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and attaching happens below through addView, so the binding returned is
    // built the same way whichever flag is passed.
    View root = inflater.inflate(R.layout.popup_bargain_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBargainSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      // The order here fixes the error message: if tv_bargain_price and tv_price are both missing,
      // only tv_bargain_price is named.
      id = R.id.tv_bargain_price;
      TextView tvBargainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      return new PopupBargainSuccessBinding((FrameLayout) rootView, tvBargainPrice, tvCancel,
          tvConfirm, tvPrice, tvRetailPrice);
    }
    // Converts the int id into its resource name, so the message shows an id name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
