/*
 * Binds the item_mall_ad_list layout, a LinearLayout root with an image and two text views for a
 * name and a price. Callers get an instance from inflate or bind; inflate always ends in bind.
 * bind checks item_mall_ad_list_image, item_mall_ad_list_name and item_mall_ad_list_price in that
 * order and throws on the first missing one, so all three public fields are non-null in every
 * binding it returns.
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

public final class ItemMallAdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMallAdListImage;

  @NonNull
  public final TextView itemMallAdListName;

  @NonNull
  public final TextView itemMallAdListPrice;

  private ItemMallAdListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMallAdListImage, @NonNull TextView itemMallAdListName,
      @NonNull TextView itemMallAdListPrice) {
    this.rootView = rootView;
    this.itemMallAdListImage = itemMallAdListImage;
    this.itemMallAdListName = itemMallAdListName;
    this.itemMallAdListPrice = itemMallAdListPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; addView attaches
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.item_mall_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallAdListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.item_mall_ad_list_image;
      ImageView itemMallAdListImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMallAdListImage == null) {
        break missingId;
      }

      id = R.id.item_mall_ad_list_name;
      TextView itemMallAdListName = ViewBindings.findChildViewById(rootView, id);
      if (itemMallAdListName == null) {
        break missingId;
      }

      // A missing price view is reported only if the image and name were both found, because
      // earlier failures break out first.
      id = R.id.item_mall_ad_list_price;
      TextView itemMallAdListPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMallAdListPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMallAdListBinding((LinearLayout) rootView, itemMallAdListImage,
          itemMallAdListName, itemMallAdListPrice);
    }
    // Only a break reaches this point; the thrown NullPointerException carries the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
