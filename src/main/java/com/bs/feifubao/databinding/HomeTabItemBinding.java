/*
 * Binds a home tab item: a LinearLayout root holding an indicator image and a CheckedTextView for
 * the item name. Both inflate overloads go through bind, which looks up the image and then the
 * name by id. bind throws a NullPointerException at the first one missing, so a missing image is
 * reported even if the name is also missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicateImg;

  /**
   * CheckedTextView adds a checked state (it implements Checkable) on top of its text, and that
   * state is reachable through this field.
   */
  @NonNull
  public final CheckedTextView itemName;

  private HomeTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicateImg,
      @NonNull CheckedTextView itemName) {
    this.rootView = rootView;
    this.indicateImg = indicateImg;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The addView below attaches the root when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.indicate_img;
      ImageView indicateImg = ViewBindings.findChildViewById(rootView, id);
      if (indicateImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      CheckedTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or else a ClassCastException is thrown.
      return new HomeTabItemBinding((LinearLayout) rootView, indicateImg, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
