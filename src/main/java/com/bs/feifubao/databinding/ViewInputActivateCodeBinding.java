/*
 * Binds the view_input_activate_code layout: an EditText for the code and three TextViews,
 * tv_cancle, tv_confirm and tv_error_msg, under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which resolves each view by id in order and stops at the first gap by
 * throwing. The private constructor runs only when all four are found, so no instance ever holds a
 * null view.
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

public final class ViewInputActivateCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActivateCode;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorMsg;

  private ViewInputActivateCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActivateCode, @NonNull TextView tvCancle, @NonNull TextView tvConfirm,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.etActivateCode = etActivateCode;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputActivateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so this two-argument form never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputActivateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_activate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputActivateCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If both et_activate_code and a later id are missing, only et_activate_code is reported,
      // since the block is left at the first failed lookup.
      id = R.id.et_activate_code;
      EditText etActivateCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivateCode == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout's root is not a LinearLayout, this throws
      // ClassCastException rather than the missing-view error.
      return new ViewInputActivateCodeBinding((LinearLayout) rootView, etActivateCode, tvCancle,
          tvConfirm, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
