/*
 * Gives typed access to the food_img layout, whose root is itself an ImageView. No children are
 * looked up, so the binding exposes the root twice: through getRoot and through imgs.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class FoodImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgs;

  private FoodImgBinding(@NonNull ImageView rootView, @NonNull ImageView imgs) {
    this.rootView = rootView;
    this.imgs = imgs;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params; the image view itself is returned because attach is
    // false.
    View root = inflater.inflate(R.layout.food_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodImgBinding bind(@NonNull View rootView) {
    // Since nothing below calls into rootView, this check is what rejects null; a null cast would
    // otherwise pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgs is the root itself cast to ImageView, not a searched child, so a non-ImageView root
    // throws ClassCastException here.
    ImageView imgs = (ImageView) rootView;

    // Both fields end up referring to the same ImageView object.
    return new FoodImgBinding((ImageView) rootView, imgs);
  }
}
