/*
 * Binds the popup_taotao_comfirm layout, a RadiusLinearLayout root with two RadiusTextView buttons
 * and a tip TextView, to typed fields. inflate builds the tree and hands it to bind. bind finds
 * the three children by id, and the private constructor stores them, after which the fields stay
 * fixed.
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
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class PopupTaotaoComfirmBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final RadiusTextView tvComfirm;

  @NonNull
  public final TextView tvTip;

  private PopupTaotaoComfirmBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView tvCancel, @NonNull RadiusTextView tvComfirm,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaotaoComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaotaoComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_taotao_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaotaoComfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_cancel, tv_comfirm, tv_tip, and the first null breaks out with id still set
    // to that view. The message therefore names only the first missing one.
    missingId: {
      id = R.id.tv_cancel;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException at this assignment rather than returning null.
      RadiusTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      return new PopupTaotaoComfirmBinding((RadiusLinearLayout) rootView, tvCancel, tvComfirm,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
