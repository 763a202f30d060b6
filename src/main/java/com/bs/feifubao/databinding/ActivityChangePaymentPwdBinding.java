/*
 * Connects the activity_change_payment_pwd layout to three password EditTexts and a text view.
 * inflate creates the tree and hands it to bind, which looks up each id in order and throws a
 * NullPointerException naming the first one missing. Unlike the other bindings, there is no root
 * field and no title bar binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityChangePaymentPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.et__origin_pay_pwd with a double underscore; the field name and that id
   * reference must be kept in step by hand.
   */
  @NonNull
  public final EditText etOriginPayPwd;

  @NonNull
  public final EditText etPayPwd;

  @NonNull
  public final EditText etRePayPwd;

  @NonNull
  public final TextView tvSetPayPwd;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ActivityChangePaymentPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOriginPayPwd, @NonNull EditText etPayPwd, @NonNull EditText etRePayPwd,
      @NonNull TextView tvSetPayPwd) {
    this.rootView = rootView;
    this.etOriginPayPwd = etOriginPayPwd;
    this.etPayPwd = etPayPwd;
    this.etRePayPwd = etRePayPwd;
    this.tvSetPayPwd = tvSetPayPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePaymentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params, addView below does the
    // attaching, and bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_change_payment_pwd, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePaymentPwdBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw, so later lookups are skipped and only the first missing
    // id is named.
    missingId: {
      id = R.id.et__origin_pay_pwd;
      EditText etOriginPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOriginPayPwd == null) {
        break missingId;
      }

      id = R.id.et_pay_pwd;
      EditText etPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd == null) {
        break missingId;
      }

      id = R.id.et_re_pay_pwd;
      EditText etRePayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRePayPwd == null) {
        break missingId;
      }

      id = R.id.tv_set_pay_pwd;
      TextView tvSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPayPwd == null) {
        break missingId;
      }

      // The root is only cast here, so a layout whose root is not a LinearLayout fails with a
      // ClassCastException.
      return new ActivityChangePaymentPwdBinding((LinearLayout) rootView, etOriginPayPwd, etPayPwd,
          etRePayPwd, tvSetPayPwd);
    }
    // For example, if et_re_pay_pwd is absent, id still holds that id at the break, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
