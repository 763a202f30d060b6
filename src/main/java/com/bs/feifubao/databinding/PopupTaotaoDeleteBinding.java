/*
 * Binds the popup_taotao_delete layout, a LinearLayout root with a close icon, two RadiusTextView
 * buttons, a tip text and a title text, to typed fields. inflate builds the tree and passes it to
 * bind, which finds the five children in id order and hands them to the private constructor. Any
 * missing child ends in a NullPointerException that names it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class PopupTaotaoDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadiusTextView tvClose;

  @NonNull
  public final RadiusTextView tvComfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvClose and tvComfirm share a type, as do tvTip and tvTitle, so their argument order in bind
   * must match this parameter order. A swap would compile and bind the wrong views.
   */
  private PopupTaotaoDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadiusTextView tvClose, @NonNull RadiusTextView tvComfirm, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvComfirm = tvComfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaotaoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaotaoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. The add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_taotao_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaotaoDeleteBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set. If tv_close alone is missing, id is
    // R.id.tv_close and the message carries its resource name.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RadiusTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      RadiusTextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException, and
      // only after all five children are found.
      return new PopupTaotaoDeleteBinding((LinearLayout) rootView, ivClose, tvClose, tvComfirm,
          tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
