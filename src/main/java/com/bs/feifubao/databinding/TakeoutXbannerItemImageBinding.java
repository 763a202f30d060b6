/*
 * Holds the takeout_xbanner_item_image layout, whose root is a single ImageView and which has no
 * child views to bind. inflate creates the view and hands it to bind. bind only rejects null and
 * casts the root to ImageView.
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

public final class TakeoutXbannerItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TakeoutXbannerItemImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutXbannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ImageView gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutXbannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ImageView itself because attachToRoot is false, even when a parent is supplied.
    View root = inflater.inflate(R.layout.takeout_xbanner_item_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutXbannerItemImageBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below unchanged, so the check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new TakeoutXbannerItemImageBinding((ImageView) rootView);
  }
}
