/*
 * Wraps the item_mall_ad_top_bottom layout, exposing its image and RecyclerView children next to
 * the LinearLayout root. inflate builds the tree under an optional parent and hands it to bind.
 * bind resolves both children by id in a fixed order before it constructs the holder. The first
 * absent child stops the lookup and becomes the id named in the thrown NullPointerException.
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

public final class ItemMallAdTopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView itemAdImage;

  @NonNull
  public final RecyclerView itemAdList;

  private ItemMallAdTopBottomBinding(@NonNull LinearLayout rootView,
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
  public static ItemMallAdTopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAdTopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a parent can still supply layout params; attaching happens
    // only in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_ad_top_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAdTopBottomBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_ad_image;
      CustomRoundAngleImageView itemAdImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAdImage == null) {
        break missingId;
      }

      // Reached only when the image was found, so a layout lacking both views reports
      // item_ad_image, not item_ad_list.
      id = R.id.item_ad_list;
      RecyclerView itemAdList = ViewBindings.findChildViewById(rootView, id);
      if (itemAdList == null) {
        break missingId;
      }

      return new ItemMallAdTopBottomBinding((LinearLayout) rootView, itemAdImage, itemAdList);
    }
    // getResourceName turns the numeric id into a readable name ending in id/ plus the entry, for
    // example id/item_ad_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
