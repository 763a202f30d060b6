/*
 * Binds food_type05_item_item_layout: an image, a name, two price TextViews and a nested
 * LinearLayout, inside a LinearLayout root. inflate delegates to bind. bind looks up four children
 * by id in order and takes the root itself as type05ItemLayout01. It then either builds the
 * binding or throws naming the first missing id.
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

import com.bs.feifubao.R;

public final class FoodType05ItemItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView type05ItemImg;

  /**
   * Refers to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout type05ItemLayout01;

  @NonNull
  public final TextView type05ItemName;

  @NonNull
  public final TextView type05ItemPrice;

  @NonNull
  public final TextView type05ItemPrice01;

  @NonNull
  public final LinearLayout type05Lay;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FoodType05ItemItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView type05ItemImg, @NonNull LinearLayout type05ItemLayout01,
      @NonNull TextView type05ItemName, @NonNull TextView type05ItemPrice,
      @NonNull TextView type05ItemPrice01, @NonNull LinearLayout type05Lay) {
    this.rootView = rootView;
    this.type05ItemImg = type05ItemImg;
    this.type05ItemLayout01 = type05ItemLayout01;
    this.type05ItemName = type05ItemName;
    this.type05ItemPrice = type05ItemPrice;
    this.type05ItemPrice01 = type05ItemPrice01;
    this.type05Lay = type05Lay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodType05ItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodType05ItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root. A true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.food_type05_item_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodType05ItemItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.type05_item_img;
      ImageView type05ItemImg = rootView.findViewById(id);
      if (type05ItemImg == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If type05_item_img was found, a non-LinearLayout
      // root throws ClassCastException before the remaining ids are checked. id is left untouched
      // because no lookup is done.
      LinearLayout type05ItemLayout01 = (LinearLayout) rootView;

      id = R.id.type05_item_name;
      TextView type05ItemName = rootView.findViewById(id);
      if (type05ItemName == null) {
        break missingId;
      }

      id = R.id.type05_item_price;
      TextView type05ItemPrice = rootView.findViewById(id);
      if (type05ItemPrice == null) {
        break missingId;
      }

      id = R.id.type05_item_price01;
      TextView type05ItemPrice01 = rootView.findViewById(id);
      if (type05ItemPrice01 == null) {
        break missingId;
      }

      id = R.id.type05_lay;
      LinearLayout type05Lay = rootView.findViewById(id);
      if (type05Lay == null) {
        break missingId;
      }

      // This cast already succeeded above, so it cannot fail here.
      return new FoodType05ItemItemLayoutBinding((LinearLayout) rootView, type05ItemImg,
          type05ItemLayout01, type05ItemName, type05ItemPrice, type05ItemPrice01, type05Lay);
    }
    // id holds the first of the four ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
