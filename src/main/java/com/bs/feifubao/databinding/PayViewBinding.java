/*
 * Binds the pay_view layout, which holds a submit button, an image, three check boxes with their
 * three row layouts, and a wallet text. inflate creates the layout and passes its root to bind.
 * bind looks up all nine children by id in a fixed order and throws naming the first one missing.
 * An instance is built only when every lookup succeeds. Here the check boxes and button are the
 * material widget library's CheckBox and Button, not the MyCheckBox used by the pay type bindings.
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
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

/**
 * Holds the root and nine children. All are final and non-null once bind has built the instance.
 */
public final class PayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitBt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox payCb0;

  @NonNull
  public final CheckBox payCb1;

  @NonNull
  public final CheckBox payCb2;

  @NonNull
  public final LinearLayout payLayout0;

  @NonNull
  public final LinearLayout payLayout01;

  @NonNull
  public final LinearLayout payLayout02;

  @NonNull
  public final TextView tvWalletNum;

  private PayViewBinding(@NonNull LinearLayout rootView, @NonNull Button commitBt,
      @NonNull ImageView imageView, @NonNull CheckBox payCb0, @NonNull CheckBox payCb1,
      @NonNull CheckBox payCb2, @NonNull LinearLayout payLayout0, @NonNull LinearLayout payLayout01,
      @NonNull LinearLayout payLayout02, @NonNull TextView tvWalletNum) {
    this.rootView = rootView;
    this.commitBt = commitBt;
    this.imageView = imageView;
    this.payCb0 = payCb0;
    this.payCb1 = payCb1;
    this.payCb2 = payCb2;
    this.payLayout0 = payLayout0;
    this.payLayout01 = payLayout01;
    this.payLayout02 = payLayout02;
    this.tvWalletNum = tvWalletNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. The parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.pay_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first null stops binding. For example, if commit_bt is present but imageView is
      // absent, id is R.id.imageView when the block is left.
      id = R.id.commit_bt;
      Button commitBt = ViewBindings.findChildViewById(rootView, id);
      if (commitBt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Each of these ids must resolve to the library CheckBox type, or the cast on assignment
      // fails at runtime.
      id = R.id.pay_cb_0;
      CheckBox payCb0 = ViewBindings.findChildViewById(rootView, id);
      if (payCb0 == null) {
        break missingId;
      }

      id = R.id.pay_cb_1;
      CheckBox payCb1 = ViewBindings.findChildViewById(rootView, id);
      if (payCb1 == null) {
        break missingId;
      }

      id = R.id.pay_cb_2;
      CheckBox payCb2 = ViewBindings.findChildViewById(rootView, id);
      if (payCb2 == null) {
        break missingId;
      }

      // The three row layouts are found by id like the other children, unlike the pay type
      // bindings where one row is the root itself.
      id = R.id.pay_layout_0;
      LinearLayout payLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout0 == null) {
        break missingId;
      }

      id = R.id.pay_layout_01;
      LinearLayout payLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout01 == null) {
        break missingId;
      }

      id = R.id.pay_layout_02;
      LinearLayout payLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout02 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_num;
      TextView tvWalletNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root must be a LinearLayout for
      // the cast.
      return new PayViewBinding((LinearLayout) rootView, commitBt, imageView, payCb0, payCb1, payCb2,
          payLayout0, payLayout01, payLayout02, tvWalletNum);
    }
    // Maps the last recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
