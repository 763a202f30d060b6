/*
 * Binds the popup_center_tip2 layout to typed fields: a plain View found by popup_divider2 and
 * four text views found by tv_cancel, tv_confirm, tv_content and tv_title, all under a
 * LinearLayout root. The inflate overloads create the root and hand it to bind, or callers pass
 * their own root to bind. bind resolves the five children in a fixed order and calls the private
 * constructor only when all were found. Otherwise it throws a NullPointerException naming the
 * first ID that was missing.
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

public final class PopupCenterTip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget carrying popup_divider2 is accepted and callers get only View
   * methods from it.
   */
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

  private PopupCenterTip2Binding(@NonNull LinearLayout rootView, @NonNull View popupDivider2,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.popupDivider2 = popupDivider2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCenterTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCenterTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params are built for parent; the addView below attaches
    // it only on request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_center_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCenterTip2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in an exception naming its ID.
    int id;
    // id is overwritten before each lookup, so at the break it still holds the ID that returned
    // null; if popup_divider2 and tv_title are both absent, popup_divider2 is reported.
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

      // Every lookup passed; the root cast here throws ClassCastException if the root is not a
      // LinearLayout.
      return new PopupCenterTip2Binding((LinearLayout) rootView, popupDivider2, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the failed ID and throws
    // Resources.NotFoundException if it cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
