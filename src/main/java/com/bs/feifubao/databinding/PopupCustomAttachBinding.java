/*
 * Wraps the popup_custom_attach layout, whose root is a RadiusLinearLayout, without holding any
 * child references. bind only checks for null and casts. Callers reach the view tree through
 * getRoot.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

public final class PopupCustomAttachBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  private PopupCustomAttachBinding(@NonNull RadiusLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_custom_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomAttachBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard on the input; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RadiusLinearLayout.
    return new PopupCustomAttachBinding((RadiusLinearLayout) rootView);
  }
}
