/*
 * Binds the popup_bottom_share_view layout to typed fields: the LinearLayout root, also exposed as
 * attachPopupView, a text view found by tv_cancel and a plain View found by view_divider2. inflate
 * creates the root and passes it to bind, which resolves both children before the private
 * constructor runs. A missing child stops the binding with a NullPointerException that names its
 * ID.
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

public final class PopupBottomShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachPopupView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as View, so bind accepts any widget carrying view_divider2 and callers get only View
   * methods from it.
   */
  @NonNull
  public final View viewDivider2;

  private PopupBottomShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachPopupView, @NonNull TextView tvCancel,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.attachPopupView = attachPopupView;
    this.tvCancel = tvCancel;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent used only for layout params; attaching happens
    // through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_bottom_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomShareViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in an exception naming its ID.
    int id;
    missingId: {
      // Cast from the root, since findChildViewById looks only below rootView and would not return
      // the root; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout attachPopupView = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when both tv_cancel and view_divider2 were found; rootView and
      // attachPopupView are the same object.
      return new PopupBottomShareViewBinding((LinearLayout) rootView, attachPopupView, tvCancel,
          viewDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
