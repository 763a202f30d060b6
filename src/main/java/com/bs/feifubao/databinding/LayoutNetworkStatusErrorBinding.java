/*
 * Binds the layout_network_status_error layout, a ConstraintLayout root holding a button and a
 * text view, to typed fields. Both inflate methods end in bind, which looks up the button and then
 * the text view by id and throws NullPointerException naming the first one missing. The root
 * itself also fills clLayoutNetworkStatusError, so that field and getRoot return the same view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutNetworkStatusErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReloginIm;

  @NonNull
  public final ConstraintLayout clLayoutNetworkStatusError;

  @NonNull
  public final AppCompatTextView tvTipsMsg;

  /**
   * Private, so the only way to build an instance is through bind, after its checks.
   */
  private LayoutNetworkStatusErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReloginIm,
      @NonNull ConstraintLayout clLayoutNetworkStatusError,
      @NonNull AppCompatTextView tvTipsMsg) {
    this.rootView = rootView;
    this.btnReloginIm = btnReloginIm;
    this.clLayoutNetworkStatusError = clLayoutNetworkStatusError;
    this.tvTipsMsg = tvTipsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_network_status_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkStatusErrorBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its resource id for the error message.
    int id;
    // A break out of this block leaves id set to the view that was not found.
    missingId: {
      id = R.id.btn_relogin_im;
      AppCompatButton btnReloginIm = ViewBindings.findChildViewById(rootView, id);
      if (btnReloginIm == null) {
        break missingId;
      }

      // This view is taken from the root by a cast rather than a lookup, so it needs no null
      // check. A root of any other type throws ClassCastException here.
      ConstraintLayout clLayoutNetworkStatusError = (ConstraintLayout) rootView;

      id = R.id.tv_tips_msg;
      AppCompatTextView tvTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMsg == null) {
        break missingId;
      }

      return new LayoutNetworkStatusErrorBinding((ConstraintLayout) rootView, btnReloginIm,
          clLayoutNetworkStatusError, tvTipsMsg);
    }
    // Example: with btn_relogin_im present and tv_tips_msg absent, id is R.id.tv_tips_msg, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
