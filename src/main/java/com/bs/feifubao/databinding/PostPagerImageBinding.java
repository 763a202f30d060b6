/*
 * Binds the post_pager_image layout, returning typed handles to its RelativeLayout root, the
 * nested image_layout container and the ZoomableImageView under post_image. inflate creates the
 * tree and defers to bind, which resolves both ids before constructing the holder, so a
 * half-filled instance cannot be built.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ZoomableImageView;

public final class PostPagerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ZoomableImageView postImage;

  private PostPagerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageLayout, @NonNull ZoomableImageView postImage) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.postImage = postImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's own
    // layout_* attributes are not applied; the caller supplies params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPagerImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // Reached only once image_layout was found; the ZoomableImageView type is enforced by the
      // assignment, so a different view class under post_image throws ClassCastException rather
      // than the missing-view error.
      id = R.id.post_image;
      ZoomableImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      return new PostPagerImageBinding((RelativeLayout) rootView, imageLayout, postImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
