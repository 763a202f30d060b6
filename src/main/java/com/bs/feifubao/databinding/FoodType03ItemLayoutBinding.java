/*
 * Binds the food_type03_item_layout layout, a RelativeLayout root with one CircleImageView child.
 * bind finds that image by id and reuses the root for both rootView and type03Layout, so only one
 * lookup can fail.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FoodType03ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView itemImg;

  /**
   * Same object as the root; bind assigns it from rootView instead of a lookup.
   */
  @NonNull
  public final RelativeLayout type03Layout;

  private FoodType03ItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemImg, @NonNull RelativeLayout type03Layout) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.type03Layout = type03Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodType03ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodType03ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies only layout parameters; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.food_type03_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodType03ItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_img;
      CircleImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // No null check is needed because rootView is a @NonNull parameter, but a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout type03Layout = (RelativeLayout) rootView;

      return new FoodType03ItemLayoutBinding((RelativeLayout) rootView, itemImg, type03Layout);
    }
    // Only the item_img lookup can bring control here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
