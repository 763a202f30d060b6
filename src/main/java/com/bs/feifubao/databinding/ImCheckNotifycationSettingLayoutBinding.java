/*
 * Binds the views of im_check_notifycation_setting_layout, a ConstraintLayout root with a close
 * image, a warning icon and two text views, to typed fields. inflate builds the tree and hands it
 * to bind, which requires four children by id and throws, naming the first one absent. The root is
 * stored both privately behind getRoot and in bannerLayout, so the two are always the same object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ImCheckNotifycationSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets it to the root view, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIconWarning;

  @NonNull
  public final AppCompatTextView tvCheckNotifySettingTips;

  @NonNull
  public final AppCompatTextView tvViewStep;

  private ImCheckNotifycationSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerLayout, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivIconWarning,
      @NonNull AppCompatTextView tvCheckNotifySettingTips,
      @NonNull AppCompatTextView tvViewStep) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.ivClose = ivClose;
    this.ivIconWarning = ivIconWarning;
    this.tvCheckNotifySettingTips = tvCheckNotifySettingTips;
    this.tvViewStep = tvViewStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImCheckNotifycationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImCheckNotifycationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back. The addView below attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.im_check_notifycation_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImCheckNotifycationSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout bannerLayout = (ConstraintLayout) rootView;

      // Each id is recorded before its search, so a break leaves id naming the first absent one
      // among iv_close, iv_icon_warning, tv_check_notify_setting_tips, tv_view_step.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon_warning;
      AppCompatImageView ivIconWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWarning == null) {
        break missingId;
      }

      id = R.id.tv_check_notify_setting_tips;
      AppCompatTextView tvCheckNotifySettingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNotifySettingTips == null) {
        break missingId;
      }

      id = R.id.tv_view_step;
      AppCompatTextView tvViewStep = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStep == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView, giving the same object already
      // held in bannerLayout.
      return new ImCheckNotifycationSettingLayoutBinding((ConstraintLayout) rootView, bannerLayout,
          ivClose, ivIconWarning, tvCheckNotifySettingTips, tvViewStep);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
