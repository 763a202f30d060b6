/*
 * Binds the foodorder_paytypechoise_layout tree: a LinearLayout root holding two TextViews, a
 * RadioGroup, two RadioButtons and a plain View. inflate produces the tree and delegates to bind.
 * bind finds the six children by ID one after another and builds the binding only when none is
 * missing. Otherwise it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodorderPaytypechoiseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canjuTv;

  @NonNull
  public final RadioGroup paytype;

  @NonNull
  public final RadioButton paytype01;

  @NonNull
  public final RadioButton paytype02;

  @NonNull
  public final TextView typeCancel;

  /**
   * Held as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View view09;

  private FoodorderPaytypechoiseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canjuTv, @NonNull RadioGroup paytype, @NonNull RadioButton paytype01,
      @NonNull RadioButton paytype02, @NonNull TextView typeCancel, @NonNull View view09) {
    this.rootView = rootView;
    this.canjuTv = canjuTv;
    this.paytype = paytype;
    this.paytype01 = paytype01;
    this.paytype02 = paytype02;
    this.typeCancel = typeCancel;
    this.view09 = view09;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodorderPaytypechoiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodorderPaytypechoiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.foodorder_paytypechoise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodorderPaytypechoiseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to that view's ID. For example, if canju_tv and
    // paytype are found but paytype01 is not, the message names paytype01, and paytype02 onward
    // are never looked up.
    missingId: {
      id = R.id.canju_tv;
      TextView canjuTv = ViewBindings.findChildViewById(rootView, id);
      if (canjuTv == null) {
        break missingId;
      }

      id = R.id.paytype;
      // The group and the two RadioButtons are looked up separately, so bind does not check that
      // the buttons sit inside this RadioGroup.
      RadioGroup paytype = ViewBindings.findChildViewById(rootView, id);
      if (paytype == null) {
        break missingId;
      }

      id = R.id.paytype01;
      RadioButton paytype01 = ViewBindings.findChildViewById(rootView, id);
      if (paytype01 == null) {
        break missingId;
      }

      id = R.id.paytype02;
      RadioButton paytype02 = ViewBindings.findChildViewById(rootView, id);
      if (paytype02 == null) {
        break missingId;
      }

      id = R.id.type_cancel;
      TextView typeCancel = ViewBindings.findChildViewById(rootView, id);
      if (typeCancel == null) {
        break missingId;
      }

      id = R.id.view09;
      View view09 = ViewBindings.findChildViewById(rootView, id);
      if (view09 == null) {
        break missingId;
      }

      return new FoodorderPaytypechoiseLayoutBinding((LinearLayout) rootView, canjuTv, paytype,
          paytype01, paytype02, typeCancel, view09);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
