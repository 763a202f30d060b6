/*
 * Binds the pay_type_view_take_out_nwx layout. inflate creates it and passes the root to bind,
 * which finds the image, the check box and the amount text by id and stores them together with the
 * root. The root itself also serves as payLayout03, so that field and getRoot return the same
 * LinearLayout.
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

public final class PayTypeViewTakeOutNwxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MyCheckBox payCb3;

  @NonNull
  public final LinearLayout payLayout03;

  @NonNull
  public final TextView tvZfMoney4;

  private PayTypeViewTakeOutNwxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull MyCheckBox payCb3,
      @NonNull LinearLayout payLayout03, @NonNull TextView tvZfMoney4) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.payCb3 = payCb3;
    this.payLayout03 = payLayout03;
    this.tvZfMoney4 = tvZfMoney4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeViewTakeOutNwxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeViewTakeOutNwxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below, and only when asked
    // for.
    View root = inflater.inflate(R.layout.pay_type_view_take_out_nwx, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeViewTakeOutNwxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.pay_cb_3;
      MyCheckBox payCb3 = ViewBindings.findChildViewById(rootView, id);
      if (payCb3 == null) {
        break missingId;
      }

      // Not looked up by id: the root view is reused for this field, so no id is recorded for it
      // and it can never be the reported missing view.
      LinearLayout payLayout03 = (LinearLayout) rootView;

      id = R.id.tv_zf_money4;
      TextView tvZfMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvZfMoney4 == null) {
        break missingId;
      }

      // The root appears twice here, once as the root and once as payLayout03.
      return new PayTypeViewTakeOutNwxBinding((LinearLayout) rootView, imageView1, payCb3,
          payLayout03, tvZfMoney4);
    }
    // id holds the last id tried. For example, it is R.id.pay_cb_3 if imageView1 was found but the
    // check box was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
