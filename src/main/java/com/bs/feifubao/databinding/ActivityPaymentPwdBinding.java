/*
 * Turns the activity_payment_pwd layout into a typed holder of its two EditText fields and one
 * TextView. inflate builds the tree from the layout and passes the root to bind, which finds each
 * view by id and returns a holder only if all three exist.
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

public final class ActivityPaymentPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPayPwd;

  @NonNull
  public final EditText etRePayPwd;

  @NonNull
  public final TextView tvSetPayPwd;

  private ActivityPaymentPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPayPwd,
      @NonNull EditText etRePayPwd, @NonNull TextView tvSetPayPwd) {
    this.rootView = rootView;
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
  public static ActivityPaymentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters; with attachToParent
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPwdBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id left at the searched value, so the thrown message names
    // the first missing view. If et_re_pay_pwd is absent, tv_set_pay_pwd is not looked up and the
    // message ends in ":id/et_re_pay_pwd".
    missingId: {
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

      // The cast requires rootView to be a LinearLayout, the root type this holder returns from
      // getRoot.
      return new ActivityPaymentPwdBinding((LinearLayout) rootView, etPayPwd, etRePayPwd,
          tvSetPayPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
