/*
 * Holds typed references to the six child views of the shoppingmain_tracking_stepview_item layout,
 * whose root is a RelativeLayout. Both inflate overloads lead into bind, which resolves
 * description_time, description_tv, layout_time, left, line_v and stepicon_iv in that order. It
 * builds the object only once all six are found; otherwise it throws, naming the first absent id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ShoppingmainTrackingStepviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTime;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout left;

  /**
   * Typed as plain View, so bind accepts any view class under line_v.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView stepiconIv;

  /**
   * Reachable only from bind, which ensures every argument is non-null.
   */
  private ShoppingmainTrackingStepviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTime, @NonNull TextView descriptionTv,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout left, @NonNull View lineV,
      @NonNull ImageView stepiconIv) {
    this.rootView = rootView;
    this.descriptionTime = descriptionTime;
    this.descriptionTv = descriptionTv;
    this.layoutTime = layoutTime;
    this.left = left;
    this.lineV = lineV;
    this.stepiconIv = stepiconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainTrackingStepviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainTrackingStepviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root gets layout params from parent, but it is attached, if at all, by the addView
    // below, so bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.shoppingmain_tracking_stepview_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainTrackingStepviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup. If descriptionTime is found and descriptionTv is not,
      // id still holds description_tv when the block exits, and the remaining four ids are
      // skipped.
      id = R.id.description_time;
      TextView descriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTime == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.stepicon_iv;
      ImageView stepiconIv = ViewBindings.findChildViewById(rootView, id);
      if (stepiconIv == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException for a root of any other type.
      return new ShoppingmainTrackingStepviewItemBinding((RelativeLayout) rootView, descriptionTime,
          descriptionTv, layoutTime, left, lineV, stepiconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
