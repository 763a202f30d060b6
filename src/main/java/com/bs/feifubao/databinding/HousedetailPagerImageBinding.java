/*
 * Binds the single required child of housedetail_pager_image, a HouseDetailImageView under a
 * RelativeLayout root, to a typed field. inflate builds the tree and passes it to bind. bind
 * returns a binding if post_image1 is found, or else throws with its resource name.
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
import com.bs.feifubao.view.HouseDetailImageView;

public final class HousedetailPagerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as HouseDetailImageView, so the view under post_image1 must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HouseDetailImageView postImage1;

  private HousedetailPagerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull HouseDetailImageView postImage1) {
    this.rootView = rootView;
    this.postImage1 = postImage1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousedetailPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousedetailPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.housedetail_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousedetailPagerImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_image1;
      HouseDetailImageView postImage1 = ViewBindings.findChildViewById(rootView, id);
      if (postImage1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once the child has been found.
      return new HousedetailPagerImageBinding((RelativeLayout) rootView, postImage1);
    }
    // With one lookup, id here is always post_image1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
