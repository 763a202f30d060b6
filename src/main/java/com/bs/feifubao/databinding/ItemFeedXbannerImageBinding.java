/*
 * Binds the item_feed_xbanner_image layout, whose root is a single ImageView; the binding exposes
 * only that root, through getRoot, and has no other fields.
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

public final class ItemFeedXbannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemFeedXbannerImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedXbannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedXbannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the ImageView itself. It is
    // then added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_xbanner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedXbannerImageBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since the cast below would accept null and leave getRoot
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    return new ItemFeedXbannerImageBinding((ImageView) rootView);
  }
}
