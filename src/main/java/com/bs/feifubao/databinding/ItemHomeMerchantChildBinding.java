/*
 * Holds references to the views of one item_home_merchant_child row: an image area with its image,
 * a collect icon, and name, star and distance texts with their icons. inflate builds the layout
 * and calls bind, which resolves eight children by ID in a fixed order and stops at the first one
 * missing. The root RelativeLayout is stored twice, as rootView and as cvHomeMerchantParent, so
 * either field reaches the same view.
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
import com.bs.feifubao.view.TopRoundImageView;

public final class ItemHomeMerchantChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvHomeMerchantParent;

  @NonNull
  public final ImageView ivHomeMerchantCollect;

  @NonNull
  public final ImageView ivMerchantDistanceIcon;

  @NonNull
  public final TopRoundImageView ivMerchantImage;

  @NonNull
  public final ImageView ivMerchantStarIcon;

  @NonNull
  public final RelativeLayout rlMerchantImage;

  @NonNull
  public final TextView tvMerchantDistance;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantStar;

  /**
   * Private so that instances come only from bind, which has already checked every field for null.
   */
  private ItemHomeMerchantChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvHomeMerchantParent, @NonNull ImageView ivHomeMerchantCollect,
      @NonNull ImageView ivMerchantDistanceIcon, @NonNull TopRoundImageView ivMerchantImage,
      @NonNull ImageView ivMerchantStarIcon, @NonNull RelativeLayout rlMerchantImage,
      @NonNull TextView tvMerchantDistance, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMerchantStar) {
    this.rootView = rootView;
    this.cvHomeMerchantParent = cvHomeMerchantParent;
    this.ivHomeMerchantCollect = ivHomeMerchantCollect;
    this.ivMerchantDistanceIcon = ivMerchantDistanceIcon;
    this.ivMerchantImage = ivMerchantImage;
    this.ivMerchantStarIcon = ivMerchantStarIcon;
    this.rlMerchantImage = rlMerchantImage;
    this.tvMerchantDistance = tvMerchantDistance;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantStar = tvMerchantStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMerchantChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the row is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMerchantChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView, not by the inflater, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_merchant_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMerchantChildBinding bind(@NonNull View rootView) {
    // The parent field needs no lookup because it is the root itself. The cast throws
    // ClassCastException if the layout's root is not a RelativeLayout.
    RelativeLayout cvHomeMerchantParent = (RelativeLayout) rootView;

    int id;
    // The lookups run in field order, and id is set before each one, so on a break it still holds
    // the ID that was not found. For example, if iv_merchant_image is absent, the two icons before
    // it are found, the break leaves id as R.id.iv_merchant_image, and the remaining five lookups
    // never run.
    missingId: {
      id = R.id.iv_home_merchant_collect;
      ImageView ivHomeMerchantCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMerchantCollect == null) {
        break missingId;
      }

      id = R.id.iv_merchant_distance_icon;
      ImageView ivMerchantDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantDistanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_merchant_image;
      // TopRoundImageView is imported from the app's view package. The generic lookup result is
      // cast to it on assignment, so a view of another type under this ID throws
      // ClassCastException.
      TopRoundImageView ivMerchantImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantImage == null) {
        break missingId;
      }

      id = R.id.iv_merchant_star_icon;
      ImageView ivMerchantStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantStarIcon == null) {
        break missingId;
      }

      id = R.id.rl_merchant_image;
      RelativeLayout rlMerchantImage = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantImage == null) {
        break missingId;
      }

      id = R.id.tv_merchant_distance;
      TextView tvMerchantDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDistance == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_star;
      TextView tvMerchantStar = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantStar == null) {
        break missingId;
      }

      return new ItemHomeMerchantChildBinding((RelativeLayout) rootView, cvHomeMerchantParent,
          ivHomeMerchantCollect, ivMerchantDistanceIcon, ivMerchantImage, ivMerchantStarIcon,
          rlMerchantImage, tvMerchantDistance, tvMerchantName, tvMerchantStar);
    }
    // Reached only through a break. The exception names the missing child in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
