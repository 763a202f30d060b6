/*
 * Inflates or wraps the item_home_hot_spot layout and exposes its LinearLayout root, an ImageView
 * and a TextView. inflate passes the new root to bind. bind looks up imageView and textView by id
 * and throws a NullPointerException naming the first one that is absent.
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

public final class ItemHomeHotSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root by cast, not by id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textView;

  private ItemHomeHotSpotBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutItem, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutItem = layoutItem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the item root, not the parent, reaches bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_hot_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotSpotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root by cast, so this step sets no id. A root that is not a LinearLayout
      // throws ClassCastException here, between the two id checks.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemHomeHotSpotBinding((LinearLayout) rootView, imageView, layoutItem, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
