/*
 * Binds the bga_pp_item_nine_photo layout to its top RelativeLayout and four child views, one of
 * them a BGAImageView. bind looks up the four ids in order and remembers each id before its
 * lookup, so a failure can report which one was absent. It builds the binding only when all four
 * are found. inflate creates the layout and hands its top view to bind.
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
import com.bs.feifubao.view.bgninephoto.BGAImageView;

public final class BgaPpItemNinePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpandMask;

  @NonNull
  public final ImageView ivItemNinePhotoFlag;

  /**
   * Declared as BGAImageView, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final BGAImageView ivItemNinePhotoPhoto;

  @NonNull
  public final TextView tvExpandRemainMask;

  private BgaPpItemNinePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpandMask, @NonNull ImageView ivItemNinePhotoFlag,
      @NonNull BGAImageView ivItemNinePhotoPhoto, @NonNull TextView tvExpandRemainMask) {
    this.rootView = rootView;
    this.ivExpandMask = ivExpandMask;
    this.ivItemNinePhotoFlag = ivItemNinePhotoFlag;
    this.ivItemNinePhotoPhoto = ivItemNinePhotoPhoto;
    this.tvExpandRemainMask = tvExpandRemainMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return the parent instead of the new view, so attach is
    // false here and addView is used below when asked for.
    View root = inflater.inflate(R.layout.bga_pp_item_nine_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpItemNinePhotoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_expand_mask;
      ImageView ivExpandMask = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMask == null) {
        break missingId;
      }

      id = R.id.iv_item_nine_photo_flag;
      ImageView ivItemNinePhotoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNinePhotoFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_nine_photo_photo;
      BGAImageView ivItemNinePhotoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNinePhotoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_expand_remain_mask;
      TextView tvExpandRemainMask = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandRemainMask == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a RelativeLayout top view.
      return new BgaPpItemNinePhotoBinding((RelativeLayout) rootView, ivExpandMask,
          ivItemNinePhotoFlag, ivItemNinePhotoPhoto, tvExpandRemainMask);
    }
    // Resolves the id left by the first failed lookup, for example R.id.iv_item_nine_photo_photo
    // when only the photo view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
