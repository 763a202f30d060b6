/*
 * Turns the activity_verification_code layout into an object with typed fields for its children.
 * Both inflate overloads end in bind, which looks up each required child by id, wraps the
 * title_layout child in its own LayoutTitleWhiteBinding, and hands everything to the private
 * constructor. The first lookup that returns null makes bind throw a NullPointerException naming
 * that id. The root LinearLayout is kept twice, privately for getRoot and publicly as root.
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
import com.bs.feifubao.view.VerificationCodeView;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okTv;

  /**
   * Same object as rootView: bind passes the cast root view for both parameters.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A nested binding rather than a plain view, built in bind from the child found under
   * title_layout.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvCodeReceiveTips;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final VerificationCodeView verificationCode;

  private ActivityVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView okTv,
      @NonNull LinearLayout root, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView tvCodeReceiveTips, @NonNull TextView tvErrorInfo,
      @NonNull TextView tvMobile, @NonNull TextView tvSendCode,
      @NonNull VerificationCodeView verificationCode) {
    this.rootView = rootView;
    this.okTv = okTv;
    this.root = root;
    this.titleLayout = titleLayout;
    this.tvCodeReceiveTips = tvCodeReceiveTips;
    this.tvErrorInfo = tvErrorInfo;
    this.tvMobile = tvMobile;
    this.tvSendCode = tvSendCode;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so it needs no null check and leaves id
      // untouched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built right after its lookup, before tv_code_receive_tips and later ids are checked; if it
      // throws, those later lookups never run.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.tv_code_receive_tips;
      TextView tvCodeReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveTips == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.verification_code;
      VerificationCodeView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      return new ActivityVerificationCodeBinding((LinearLayout) rootView, okTv, root,
          binding_titleLayout, tvCodeReceiveTips, tvErrorInfo, tvMobile, tvSendCode,
          verificationCode);
    }
    // id holds the first id whose lookup came back null, since each step sets id before looking it
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
