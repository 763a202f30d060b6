/*
 * Holds typed references to the views of the network-warning layout: a relogin button, warning and
 * relogin icons and a notification-settings tip text. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called directly on a view inflated elsewhere. It
 * resolves each view by id and fails on the first one absent, so a returned binding always has
 * every field set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ImNetworkWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnReloginIm;

  /**
   * This is the same object as rootView, because bind assigns the root itself here without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clNetworkLayout;

  @NonNull
  public final AppCompatImageView ivIconWarning;

  @NonNull
  public final AppCompatImageView ivRelogin;

  @NonNull
  public final AppCompatTextView tvCheckNotifySettingTips;

  private ImNetworkWarningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnReloginIm, @NonNull ConstraintLayout clNetworkLayout,
      @NonNull AppCompatImageView ivIconWarning, @NonNull AppCompatImageView ivRelogin,
      @NonNull AppCompatTextView tvCheckNotifySettingTips) {
    this.rootView = rootView;
    this.btnReloginIm = btnReloginIm;
    this.clNetworkLayout = clNetworkLayout;
    this.ivIconWarning = ivIconWarning;
    this.ivRelogin = ivRelogin;
    this.tvCheckNotifySettingTips = tvCheckNotifySettingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImNetworkWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImNetworkWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to inflate would return the parent instead of the new root, so attaching is
    // done by hand below and bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.im_network_warning_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws; the one-argument
    // overload passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImNetworkWarningLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; for
    // example, if iv_relogin is absent, the first two lookups succeed and the message names
    // iv_relogin.
    missingId: {
      id = R.id.btn_relogin_im;
      View btnReloginIm = ViewBindings.findChildViewById(rootView, id);
      if (btnReloginIm == null) {
        break missingId;
      }

      // The root is used directly; this cast throws ClassCastException if bind is handed a view
      // that is not a ConstraintLayout.
      ConstraintLayout clNetworkLayout = (ConstraintLayout) rootView;

      id = R.id.iv_icon_warning;
      AppCompatImageView ivIconWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWarning == null) {
        break missingId;
      }

      id = R.id.iv_relogin;
      AppCompatImageView ivRelogin = ViewBindings.findChildViewById(rootView, id);
      if (ivRelogin == null) {
        break missingId;
      }

      id = R.id.tv_check_notify_setting_tips;
      AppCompatTextView tvCheckNotifySettingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNotifySettingTips == null) {
        break missingId;
      }

      return new ImNetworkWarningLayoutBinding((ConstraintLayout) rootView, btnReloginIm,
          clNetworkLayout, ivIconWarning, ivRelogin, tvCheckNotifySettingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
