/*
 * Inflates or wraps the popup_center_tip layout and keeps direct references to its root and five
 * required children, so callers can set text and listeners without repeated lookups. Both inflate
 * overloads end in bind, which finds every child before any binding object is built, so an
 * instance exists only when all five views were present. The root must be a RadiusLinearLayout, or
 * the cast in bind fails.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

public final class PopupCenterTipBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as RadiusLinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final View popupDivider2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopupCenterTipBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull View popupDivider2, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.popupDivider2 = popupDivider2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCenterTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root's
    // layout_ attributes, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_center_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCenterTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.popup_divider2;
      View popupDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (popupDivider2 == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RadiusLinearLayout.
      return new PopupCenterTipBinding((RadiusLinearLayout) rootView, popupDivider2, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // id still holds the lookup that failed. For example, if popup_divider2 was found but
    // tv_cancel was not, getResourceName yields a "package:id/tv_cancel" style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
