/*
 * Binds the head_img layout, whose root is a RoundImageCycleView with no child lookups needed.
 * bind casts the root and stores it twice, once as the root and once as imageCycleView.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RoundImageCycleView;

public final class HeadImgBinding implements ViewBinding {
  @NonNull
  private final RoundImageCycleView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final RoundImageCycleView imageCycleView;

  private HeadImgBinding(@NonNull RoundImageCycleView rootView,
      @NonNull RoundImageCycleView imageCycleView) {
    this.rootView = rootView;
    this.imageCycleView = imageCycleView;
  }

  @Override
  @NonNull
  public RoundImageCycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is explicit and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadImgBinding bind(@NonNull View rootView) {
    // No lookup can fail here, so the only checks are this null test and the cast below, which
    // throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundImageCycleView imageCycleView = (RoundImageCycleView) rootView;

    return new HeadImgBinding((RoundImageCycleView) rootView, imageCycleView);
  }
}
