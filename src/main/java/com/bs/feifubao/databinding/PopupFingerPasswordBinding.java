/*
 * Binds the popup_finger_password layout, rooted in a CardView, to a holder for its message,
 * cancel, enter-password and divider views. inflate creates the tree and hands it to bind. bind
 * resolves the four children in order and throws an exception naming the first one that is absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupFingerPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnterPassword;

  @NonNull
  public final TextView tvMsg;

  private PopupFingerPasswordBinding(@NonNull CardView rootView, @NonNull View ivDivider,
      @NonNull TextView tvCancel, @NonNull TextView tvEnterPassword, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.tvCancel = tvCancel;
    this.tvEnterPassword = tvEnterPassword;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFingerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFingerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, when given, only supplies layout params. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_finger_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFingerPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the missing view's ID. For example, if
    // tv_enter_password is absent, the lookups for iv_divider and tv_cancel pass and the message
    // names tv_enter_password.
    missingId: {
      id = R.id.iv_divider;
      View ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter_password;
      TextView tvEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPassword == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Requires the root to be a CardView; any other root type throws ClassCastException.
      return new PopupFingerPasswordBinding((CardView) rootView, ivDivider, tvCancel,
          tvEnterPassword, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
