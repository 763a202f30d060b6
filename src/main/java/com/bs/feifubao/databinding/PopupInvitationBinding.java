/*
 * Binds the popup_invitation layout, rooted in a LinearLayout, to a holder for its copy button,
 * close icon and text views. Both inflate overloads end in bind, which can also wrap a tree
 * inflated elsewhere. bind resolves five children in a fixed order and throws an exception naming
 * the first absent one, so a returned binding always has every field set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvWordShowOne;

  @NonNull
  public final TextView tvWordShowTwo;

  /**
   * Private so that only bind constructs it, after every lookup has succeeded.
   */
  private PopupInvitationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull ImageView ivClose, @NonNull TextView tvOrder, @NonNull TextView tvWordShowOne,
      @NonNull TextView tvWordShowTwo) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivClose = ivClose;
    this.tvOrder = tvOrder;
    this.tvWordShowOne = tvWordShowOne;
    this.tvWordShowTwo = tvWordShowTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created without container layout params
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag. Attaching is done separately with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // id is overwritten before every lookup. For example, if tv_order is absent, the message names
    // tv_order, because btn_copy and iv_close passed and the later two are never checked.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_word_show_one;
      TextView tvWordShowOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWordShowOne == null) {
        break missingId;
      }

      id = R.id.tv_word_show_two;
      TextView tvWordShowTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWordShowTwo == null) {
        break missingId;
      }

      return new PopupInvitationBinding((LinearLayout) rootView, btnCopy, ivClose, tvOrder,
          tvWordShowOne, tvWordShowTwo);
    }
    // Turns the stored ID into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
