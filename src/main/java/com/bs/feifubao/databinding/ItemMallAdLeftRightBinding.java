/*
 * Binds the item_mall_ad_left_right layout, a LinearLayout root holding a rounded image and a
 * RecyclerView. inflate creates the tree and calls bind. bind looks up item_ad_image and then
 * item_ad_list, and throws naming the first one that is missing; with both present, it builds the
 * binding through the private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemMallAdLeftRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView itemAdImage;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemAdList;

  private ItemMallAdLeftRightBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView itemAdImage, @NonNull RecyclerView itemAdList) {
    this.rootView = rootView;
    this.itemAdImage = itemAdImage;
    this.itemAdList = itemAdList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAdLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAdLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate addView step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_ad_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAdLeftRightBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup's id survives the break.
    int id;
    missingId: {
      id = R.id.item_ad_image;
      CustomRoundAngleImageView itemAdImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAdImage == null) {
        break missingId;
      }

      id = R.id.item_ad_list;
      // Reached only if the image was found, so a layout missing both views reports item_ad_image.
      RecyclerView itemAdList = ViewBindings.findChildViewById(rootView, id);
      if (itemAdList == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemMallAdLeftRightBinding((LinearLayout) rootView, itemAdImage, itemAdList);
    }
    // Resolves the numeric id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
