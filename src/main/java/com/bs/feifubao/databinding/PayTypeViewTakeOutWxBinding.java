/*
 * Binds the pay_type_view_take_out_wx layout. inflate builds it and hands the root to bind, which
 * looks up the image, the check box and the amount text and stores them with the root. payLayout02
 * is the root itself, so it and getRoot are the same object, and any change to one shows on the
 * other.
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
import com.bs.feifubao.view.MyCheckBox;

public final class PayTypeViewTakeOutWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MyCheckBox payCb2;

  @NonNull
  public final LinearLayout payLayout02;

  @NonNull
  public final TextView tvZfMoney3;

  private PayTypeViewTakeOutWxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull MyCheckBox payCb2,
      @NonNull LinearLayout payLayout02, @NonNull TextView tvZfMoney3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.payCb2 = payCb2;
    this.payLayout02 = payLayout02;
    this.tvZfMoney3 = tvZfMoney3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeViewTakeOutWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeViewTakeOutWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The flag below decides whether the root
    // is added to it.
    View root = inflater.inflate(R.layout.pay_type_view_take_out_wx, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeViewTakeOutWxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pay_cb_2;
      MyCheckBox payCb2 = ViewBindings.findChildViewById(rootView, id);
      if (payCb2 == null) {
        break missingId;
      }

      // Taken from the root instead of searched for by id, so no id is set for this step and the
      // next lookup still records its own id.
      LinearLayout payLayout02 = (LinearLayout) rootView;

      id = R.id.tv_zf_money3;
      TextView tvZfMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvZfMoney3 == null) {
        break missingId;
      }

      // Constructed only after the image, check box and text were all found.
      return new PayTypeViewTakeOutWxBinding((LinearLayout) rootView, imageView, payCb2,
          payLayout02, tvZfMoney3);
    }
    // If imageView is missing, id still holds R.id.imageView, so that name appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
