/*
 * Binds the dialog_red_package_common layout, a RelativeLayout with a share button, close and
 * picture images, and title and content texts, to typed fields. Both inflate overloads produce the
 * tree and hand it to bind. bind requires all five children and stops at the first absent id with
 * a NullPointerException naming it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogRedPackageCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView redPackageShareButton;

  @NonNull
  public final ImageView redPackageShareClose;

  @NonNull
  public final ImageView redPackageShareImage;

  @NonNull
  public final TextView shareContent;

  @NonNull
  public final TextView shareTitle;

  private DialogRedPackageCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView redPackageShareButton, @NonNull ImageView redPackageShareClose,
      @NonNull ImageView redPackageShareImage, @NonNull TextView shareContent,
      @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.redPackageShareButton = redPackageShareButton;
    this.redPackageShareClose = redPackageShareClose;
    this.redPackageShareImage = redPackageShareImage;
    this.shareContent = shareContent;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackageCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, with parent still used for
    // its layout params. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_red_package_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackageCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go button, close, image, content, title, and id is updated before each one. For
    // example, a missing share_content yields a message naming share_content, and share_title is
    // never checked.
    missingId: {
      id = R.id.red_package_share_button;
      TextView redPackageShareButton = ViewBindings.findChildViewById(rootView, id);
      if (redPackageShareButton == null) {
        break missingId;
      }

      id = R.id.red_package_share_close;
      ImageView redPackageShareClose = ViewBindings.findChildViewById(rootView, id);
      if (redPackageShareClose == null) {
        break missingId;
      }

      id = R.id.red_package_share_image;
      ImageView redPackageShareImage = ViewBindings.findChildViewById(rootView, id);
      if (redPackageShareImage == null) {
        break missingId;
      }

      id = R.id.share_content;
      TextView shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // Casting the root assumes it is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new DialogRedPackageCommonBinding((RelativeLayout) rootView, redPackageShareButton,
          redPackageShareClose, redPackageShareImage, shareContent, shareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
