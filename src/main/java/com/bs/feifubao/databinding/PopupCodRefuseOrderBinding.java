/*
 * Binds the popup_cod_refuse_order layout, whose root is a ConstraintLayout holding a close image
 * and four TextViews. bind checks the five children in a fixed order and builds the binding only
 * when all of them are present; otherwise it throws with the name of the first one missing. The
 * inflate overloads create the view tree and hand it to bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupCodRefuseOrderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvCustomMsg;

  @NonNull
  public final TextView tvToPay;

  private PopupCodRefuseOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvCustomMsg,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvCustomMsg = tvCustomMsg;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCodRefuseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCodRefuseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the addView below requires it to be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_cod_refuse_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCodRefuseOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The close image is looked up under the ID ivClose as written, unlike the snake-case IDs of
      // the text views; the layout must use exactly this ID.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_content_2 is a separate ID from tv_content, and both are required; either one missing
      // aborts the binding.
      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_custom_msg;
      TextView tvCustomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMsg == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      // All five children were found. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new PopupCodRefuseOrderBinding((ConstraintLayout) rootView, ivClose, tvContent,
          tvContent2, tvCustomMsg, tvToPay);
    }
    // For example, if tv_custom_msg is absent, id was set to R.id.tv_custom_msg just before the
    // break, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
