/*
 * Wraps the inflated item_mall_ad_single_pic layout: inflate builds the view tree and passes it to
 * bind, which looks up the one image child by id and stores it with the root in a holder whose
 * fields never change, or throws NullPointerException naming the id when that child is absent.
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
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemMallAdSinglePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView itemAdImage;

  private ItemMallAdSinglePicBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView itemAdImage) {
    this.rootView = rootView;
    this.itemAdImage = itemAdImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAdSinglePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAdSinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false holds off
    // attaching so that the attachToParent flag alone decides; with attachToParent true, a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.item_mall_ad_single_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAdSinglePicBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_ad_image;
      CustomRoundAngleImageView itemAdImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAdImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemMallAdSinglePicBinding((LinearLayout) rootView, itemAdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
