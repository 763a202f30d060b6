/*
 * Binds popup_attach_custom_view. The LinearLayout root is also exposed as attachPopupView and
 * contains an image and a text view. inflate creates the tree, and bind casts the root, then looks
 * up iv_image and tv_text in that order before constructing the instance.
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

import com.bs.feifubao.R;

public final class PopupAttachCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, so changes made through either one affect a single
   * object.
   */
  @NonNull
  public final LinearLayout attachPopupView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private PopupAttachCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachPopupView, @NonNull ImageView ivImage,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.attachPopupView = attachPopupView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAttachCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAttachCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_attach_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAttachCustomViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      // The root is used as attachPopupView by a cast rather than a lookup, so a root that is not
      // a LinearLayout fails with ClassCastException before any id is checked.
      LinearLayout attachPopupView = (LinearLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Checked only after iv_image is found, so if both are missing the message names iv_image.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new PopupAttachCustomViewBinding((LinearLayout) rootView, attachPopupView, ivImage,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
