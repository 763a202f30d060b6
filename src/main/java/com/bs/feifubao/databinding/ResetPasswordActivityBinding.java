/*
 * Binds the views of the reset_password_activity layout to typed fields. inflate builds the view
 * tree from R.layout.reset_password_activity and hands its root to bind. bind looks up each
 * required child by id and either builds the holder or throws, naming the first id it could not
 * find. The resulting instance keeps the root LinearLayout and five child views as final
 * references, so callers read them directly instead of repeating lookups.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import net.anumbrella.customedittext.FloatLabelView;

public final class ResetPasswordActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root to that class before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatLabelView account;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final FloatLabelView newPassword;

  @NonNull
  public final FloatLabelView oldPassword;

  @NonNull
  public final FloatLabelView surePassword;

  private ResetPasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatLabelView account, @NonNull Button loginBt,
      @NonNull FloatLabelView newPassword, @NonNull FloatLabelView oldPassword,
      @NonNull FloatLabelView surePassword) {
    this.rootView = rootView;
    this.account = account;
    this.loginBt = loginBt;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.surePassword = surePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout parameters,
   * then adds the root itself when asked; a true flag needs a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first absent
    // view; with account and login_bt found but new_password absent, the message names
    // new_password in package:id/new_password form.
    missingId: {
      id = R.id.account;
      FloatLabelView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.login_bt;
      Button loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.new_password;
      FloatLabelView newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      FloatLabelView oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.sure_password;
      FloatLabelView surePassword = ViewBindings.findChildViewById(rootView, id);
      if (surePassword == null) {
        break missingId;
      }

      return new ResetPasswordActivityBinding((LinearLayout) rootView, account, loginBt,
          newPassword, oldPassword, surePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
