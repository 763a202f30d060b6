/*
 * Holds a LinearLayout root together with its tvErrorTip TextView, looked up once at bind time.
 * The one-argument inflate delegates to the three-argument form with no parent. That form inflates
 * the layout, optionally attaches it, and hands the root to bind. bind either returns a fully
 * populated binding or throws when the child ID is missing.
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

public final class LayoutErrorLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorTip;

  private LayoutErrorLoadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached on purpose. If attachToRoot were true, inflate would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_error_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field here is tvErrorTip, not tvTip as in the other error bindings, so this binding's
      // lookup uses a different ID.
      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after the lookup succeeds. A root of another type that
      // contains the ID throws ClassCastException here.
      return new LayoutErrorLoadBinding((LinearLayout) rootView, tvErrorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
