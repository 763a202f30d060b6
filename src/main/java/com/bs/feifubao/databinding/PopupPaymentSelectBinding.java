/*
 * Binds the popup_payment_select layout: a root LinearLayout, exposed both by getRoot and by the
 * field root, plus an ImageView, a RecyclerView and a TextView found among its children. Both
 * inflate overloads end in bind, which checks the children in order and throws on the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupPaymentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same instance as rootView; bind fills it by casting the root, so it can never be missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvSelectPayment;

  @NonNull
  public final TextView tvTitle;

  private PopupPaymentSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout root, @NonNull RecyclerView rvSelectPayment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.root = root;
    this.rvSelectPayment = rvSelectPayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; the parent, if any, only supplies
    // layout params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentSelectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Sits between lookups but performs none, so id is not changed here; a root that is not a
      // LinearLayout fails at this cast with ClassCastException before the RecyclerView lookup
      // runs.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_select_payment;
      RecyclerView rvSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are passed as two arguments but refer to one LinearLayout.
      return new PopupPaymentSelectBinding((LinearLayout) rootView, ivClose, root, rvSelectPayment,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
