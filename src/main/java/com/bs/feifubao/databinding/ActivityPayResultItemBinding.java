/*
 * Turns the activity_pay_result_item layout into a typed holder of its views. inflate builds the
 * view tree and hands its root to bind, which finds three required children by id and keeps them
 * with the root in final fields. bind can also be called on a tree inflated elsewhere. Either way,
 * a missing child stops construction with an exception, so a returned holder has every field set.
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

public final class ActivityPayResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView valueTv;

  private ActivityPayResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAdd, @NonNull TextView titleName, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
    this.titleName = titleName;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without being
    // added to it. Attaching happens below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_pay_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the searched id, so the
    // exception names the first missing view; a missing title_name, for example, gives a message
    // ending in ":id/title_name".
    missingId: {
      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new ActivityPayResultItemBinding((LinearLayout) rootView, layoutAdd, titleName,
          valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
