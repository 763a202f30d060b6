/*
 * Holds typed references for the item_layout layout: two images, two text views and an inner
 * LinearLayout, all under a LinearLayout root. Both inflate overloads hand the inflated root to
 * bind. bind looks up img_1, img_2, rolltext_02_layout, tv_1 and tv_2 in that order and throws at
 * the first one not found, so a complete binding exists only when all five are present.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * A child LinearLayout found by its own id; it is a separate view from the root.
   */
  @NonNull
  public final LinearLayout rolltext02Layout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout rolltext02Layout, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.rolltext02Layout = rolltext02Layout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built against the parent for layout params, attached only by the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the one that returned null.
    int id;
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // Lookup order decides which missing view is reported: if img_2 and this one are both
      // absent, only img_2 appears in the exception.
      id = R.id.rolltext_02_layout;
      LinearLayout rolltext02Layout = ViewBindings.findChildViewById(rootView, id);
      if (rolltext02Layout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root cast needs a LinearLayout.
      return new ItemLayoutBinding((LinearLayout) rootView, img1, img2, rolltext02Layout, tv1, tv2);
    }
    // Entered only by break; reports the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
