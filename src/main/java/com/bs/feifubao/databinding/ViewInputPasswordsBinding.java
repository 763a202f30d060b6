/*
 * Binds the view_input_passwords layout: an EditText for the password, a RelativeLayout
 * rl_dialog_back and three TextViews, all under a LinearLayout root. The inflate overloads produce
 * the tree and always finish in bind, which finds the five views by id one after another and jumps
 * to the throw at the first absent one. Otherwise it builds an instance whose final fields keep
 * those exact views for its lifetime.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ViewInputPasswordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout rlDialogBack;

  @NonNull
  public final TextView tvConfirmPasswords;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvForgetPassword;

  private ViewInputPasswordsBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull RelativeLayout rlDialogBack, @NonNull TextView tvConfirmPasswords,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.rlDialogBack = rlDialogBack;
    this.tvConfirmPasswords = tvConfirmPasswords;
    this.tvErrorMsg = tvErrorMsg;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller must attach getRoot() itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the check below rather than by inflate, so bind always receives
    // the inflated layout's own root and never the parent.
    View root = inflater.inflate(R.layout.view_input_passwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPasswordsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order follows the constructor's argument order, so for a layout missing both
      // et_password and tv_error_msg the message names et_password.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.rl_dialog_back;
      RelativeLayout rlDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm_passwords;
      TextView tvConfirmPasswords = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswords == null) {
        break missingId;
      }

      // tv_error_msg is the same id name used by the activate-code layout, but the search is
      // scoped to this rootView, so views with that id elsewhere are never picked up.
      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      return new ViewInputPasswordsBinding((LinearLayout) rootView, etPassword, rlDialogBack,
          tvConfirmPasswords, tvErrorMsg, tvForgetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
