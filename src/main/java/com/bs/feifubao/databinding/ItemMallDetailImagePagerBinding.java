/*
 * Binds the item_mall_detail_image_pager layout, whose LinearLayout root holds a single ImageView,
 * postImage1. inflate inflates the layout and passes the root to bind. bind returns a binding only
 * if post_image1 is found below the root, and otherwise throws NullPointerException naming that
 * ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemMallDetailImagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView postImage1;

  private ItemMallDetailImagePagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView postImage1) {
    this.rootView = rootView;
    this.postImage1 = postImage1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallDetailImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDetailImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. When attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_detail_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDetailImagePagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.post_image1;
      ImageView postImage1 = ViewBindings.findChildViewById(rootView, id);
      if (postImage1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast throws ClassCastException if it is
      // not a LinearLayout.
      return new ItemMallDetailImagePagerBinding((LinearLayout) rootView, postImage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
