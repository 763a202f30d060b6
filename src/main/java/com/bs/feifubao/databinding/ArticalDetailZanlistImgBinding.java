/*
 * Binds a small layout whose LinearLayout root holds one required CircleImageView with id zan_img.
 * Both inflate overloads end in bind, which either returns a binding with zanImg set or throws
 * NullPointerException naming the missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ArticalDetailZanlistImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView zanImg;

  private ArticalDetailZanlistImgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView zanImg) {
    this.rootView = rootView;
    this.zanImg = zanImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticalDetailZanlistImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticalDetailZanlistImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step, so bind always
    // receives the inflated view.
    View root = inflater.inflate(R.layout.artical_detail_zanlist_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticalDetailZanlistImgBinding bind(@NonNull View rootView) {
    // A view of another class under zan_img fails with ClassCastException at this assignment, not
    // with the missing-view error.
    CircleImageView zanImg = ViewBindings.findChildViewById(rootView, R.id.zan_img);
    if (zanImg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.zan_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after the child has been found.
    return new ArticalDetailZanlistImgBinding((LinearLayout) rootView, zanImg);
  }
}
