/*
 * Binds the base_logo_activity layout, whose top view is a ConstraintLayout, to typed fields for
 * eight of its child views plus the top view itself. inflate creates the hierarchy and routes it
 * through bind. bind looks up each child id in a fixed order and records the id before each
 * lookup. On the first missing one it throws a NullPointerException carrying that id's resource
 * name. When every lookup succeeds, the private constructor stores the views, and root and
 * rootView then hold the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class BaseLogoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avdImage;

  /**
   * Found under the top view by its id, unlike root, which is the top view itself.
   */
  @NonNull
  public final ConstraintLayout clJumpDetail;

  @NonNull
  public final ImageView ivDefaultBgLogo;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout rlBottomLogoImage;

  /**
   * Not looked up: bind fills it by casting the top view, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvJumpDetail;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView version;

  private BaseLogoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avdImage,
      @NonNull ConstraintLayout clJumpDetail, @NonNull ImageView ivDefaultBgLogo,
      @NonNull ImageView logoImage, @NonNull RelativeLayout rlBottomLogoImage,
      @NonNull ConstraintLayout root, @NonNull TextView tvJumpDetail, @NonNull TextView tvShowTime,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.avdImage = avdImage;
    this.clJumpDetail = clJumpDetail;
    this.ivDefaultBgLogo = ivDefaultBgLogo;
    this.logoImage = logoImage;
    this.rlBottomLogoImage = rlBottomLogoImage;
    this.root = root;
    this.tvJumpDetail = tvJumpDetail;
    this.tvShowTime = tvShowTime;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLogoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; adding to it happens afterwards when
   * attachToParent is true, and throws NullPointerException if parent is null.
   */
  @NonNull
  public static BaseLogoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_logo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLogoActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // If avd_image and cl_jump_detail are found but iv_default_bg_logo is not, id still holds
    // R.id.iv_default_bg_logo at the break, and that name goes into the message.
    missingId: {
      id = R.id.avd_image;
      ImageView avdImage = ViewBindings.findChildViewById(rootView, id);
      if (avdImage == null) {
        break missingId;
      }

      id = R.id.cl_jump_detail;
      ConstraintLayout clJumpDetail = ViewBindings.findChildViewById(rootView, id);
      if (clJumpDetail == null) {
        break missingId;
      }

      id = R.id.iv_default_bg_logo;
      ImageView ivDefaultBgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultBgLogo == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.rl_bottom_logo_image;
      RelativeLayout rlBottomLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLogoImage == null) {
        break missingId;
      }

      // A top view that is not a ConstraintLayout fails here with ClassCastException, before the
      // last three ids are looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_jump_detail;
      TextView tvJumpDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpDetail == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new BaseLogoActivityBinding((ConstraintLayout) rootView, avdImage, clJumpDetail,
          ivDefaultBgLogo, logoImage, rlBottomLogoImage, root, tvJumpDetail, tvShowTime, version);
    }
    // getResourceName gives the package:type/entry name for the stored id, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
