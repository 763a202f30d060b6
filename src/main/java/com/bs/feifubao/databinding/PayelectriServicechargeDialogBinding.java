/*
 * Binds the payelectri_servicecharge_dialog layout: a cancel text, an OK text and a RecyclerView
 * under a LinearLayout root. inflate creates the layout and passes its root to bind, which looks
 * up the three children in order. bind stops at the first one missing and reports its resource
 * name in a NullPointerException. Callers get a binding only when all three exist.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Holds references to the dialog's views. Filling the RecyclerView with an adapter and handling
 * clicks are left to the caller.
 */
public final class PayelectriServicechargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final RecyclerView serviceRecyclerview;

  private PayelectriServicechargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancle, @NonNull TextView dialogOk,
      @NonNull RecyclerView serviceRecyclerview) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogOk = dialogOk;
    this.serviceRecyclerview = serviceRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayelectriServicechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayelectriServicechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Whether the root is added depends on the flag below.
    View root = inflater.inflate(R.layout.payelectri_servicecharge_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayelectriServicechargeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_cancle;
      TextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // Looked up last, so if both texts exist but this list is missing, id holds
      // R.id.service_recyclerview when the exception is built.
      id = R.id.service_recyclerview;
      RecyclerView serviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. All three children are non-null
      // at this point.
      return new PayelectriServicechargeDialogBinding((LinearLayout) rootView, dialogCancle,
          dialogOk, serviceRecyclerview);
    }
    // Uses the id recorded just before the failed lookup to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
