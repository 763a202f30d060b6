/*
 * Binds the activity_choice_pic_photo layout. inflate creates the tree and can attach it to a
 * parent, then bind finds five required children by ID and builds the binding through the private
 * constructor. A missing child stops bind at once with a NullPointerException naming that ID, so
 * no field is ever null.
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

public final class ActivityChoicePicPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking each view. flTitle, llPhoto and llPic share a type, so
   * their order must match the call in bind.
   */
  private ActivityChoicePicPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flTitle, @NonNull ImageView ivBack, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llPhoto = llPhoto;
    this.llPic = llPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoicePicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoicePicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choice_pic_photo, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoicePicPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // Lookups run in field order. The first one that returns null breaks out with id still set to
    // its ID; for example, a missing ll_pic leaves id = R.id.ll_pic for the report below.
    missingId: {
      id = R.id.fl_title;
      LinearLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; any other root type throws a
      // ClassCastException rather than the missing-view error.
      return new ActivityChoicePicPhotoBinding((LinearLayout) rootView, flTitle, ivBack, llPhoto,
          llPic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
