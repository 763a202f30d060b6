/*
 * Inflates or wraps the item_home_hot_spot_adv layout, a FrameLayout root with a CardView and two
 * ImageViews, and exposes them as final fields. inflate defers to bind, which checks cv_img,
 * imageView and iv_close in that order and throws on the first one not found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemHomeHotSpotAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  private ItemHomeHotSpotAdvBinding(@NonNull FrameLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView imageView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotSpotAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotSpotAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root parent-specific layout params
    // while keeping it detached, so the call returns the item root for bind.
    View root = inflater.inflate(R.layout.item_home_hot_spot_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotSpotAdvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      // If cv_img was found but this lookup fails, id is left at R.id.imageView and the message
      // names imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a view of another type throws ClassCastException here
      // even after all three children are found.
      return new ItemHomeHotSpotAdvBinding((FrameLayout) rootView, cvImg, imageView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
