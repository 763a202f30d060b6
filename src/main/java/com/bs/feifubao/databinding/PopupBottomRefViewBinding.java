/*
 * Binds the popup_bottom_ref_view layout: a LinearLayout root, exposed both through getRoot and as
 * attachPopupView, plus two text views and a plain View found by tv_cancel, tv_confirm and
 * view_divider2. Callers inflate through either inflate overload or pass an existing root to bind.
 * bind finds all three children before the private constructor runs, so every field is non-null
 * once an instance exists.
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

public final class PopupBottomRefViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachPopupView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed only as View, so bind accepts any view that carries view_divider2, and callers get no
   * widget-specific methods from this field.
   */
  @NonNull
  public final View viewDivider2;

  private PopupBottomRefViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachPopupView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.attachPopupView = attachPopupView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomRefViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomRefViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout params match parent; the separate addView attaches it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_bottom_ref_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomRefViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in an exception naming its ID.
    int id;
    missingId: {
      // The root itself, reached by a cast because findChildViewById never returns rootView; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout attachPopupView = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // rootView and attachPopupView are the same object, passed twice so both fields refer to it.
      return new PopupBottomRefViewBinding((LinearLayout) rootView, attachPopupView, tvCancel,
          tvConfirm, viewDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
