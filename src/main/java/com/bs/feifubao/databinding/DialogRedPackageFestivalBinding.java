/*
 * Binds the dialog_red_package_festival layout, a RelativeLayout whose share button, close control
 * and picture are all ImageViews, to typed fields. inflate creates the tree, and bind resolves the
 * three children in order, throwing NullPointerException with the name of the first one missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogRedPackageFestivalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView redPackageShareButton;

  @NonNull
  public final ImageView redPackageShareClose;

  @NonNull
  public final ImageView redPackageShareImage;

  private DialogRedPackageFestivalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView redPackageShareButton, @NonNull ImageView redPackageShareClose,
      @NonNull ImageView redPackageShareImage) {
    this.rootView = rootView;
    this.redPackageShareButton = redPackageShareButton;
    this.redPackageShareClose = redPackageShareClose;
    this.redPackageShareImage = redPackageShareImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackageFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackageFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. addView attaches it only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_package_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackageFestivalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves it pointing at the first failure.
    // For example, the message names red_package_share_close when the button is found but the
    // close image is not.
    missingId: {
      id = R.id.red_package_share_button;
      ImageView redPackageShareButton = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogRedPackageFestivalBinding((RelativeLayout) rootView, redPackageShareButton,
          redPackageShareClose, redPackageShareImage);
    }
    // getResourceName gives the readable resource name for the failed id; the local missingId and
    // the block label share a name but not a namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
