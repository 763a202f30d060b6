/*
 * Binds a house card item: a LinearLayout root holding a CardView, an image, and price and title
 * texts. Both inflate overloads end in bind, which resolves each child by id in field order. At
 * the first child that is missing, bind throws a NullPointerException carrying its resource name.
 * houseLayout is the root cast to LinearLayout rather than a looked-up child, so it is the same
 * object that getRoot() returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class HomeHouseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView houseImg;

  /**
   * Refers to the root view itself, not to a child; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout houseLayout;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView houseTitlename;

  private HomeHouseItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView houseImg, @NonNull LinearLayout houseLayout,
      @NonNull TextView housePrice, @NonNull TextView houseTitlename) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.houseImg = houseImg;
    this.houseLayout = houseLayout;
    this.housePrice = housePrice;
    this.houseTitlename = houseTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether or not the caller attaches, the root gets its layout params from parent, because the
    // inflater is never told to attach and addView does that instead. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.home_house_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHouseItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.house_img;
      ImageView houseImg = ViewBindings.findChildViewById(rootView, id);
      if (houseImg == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no null check, since the root exists whenever bind
      // runs.
      LinearLayout houseLayout = (LinearLayout) rootView;

      id = R.id.house_price;
      TextView housePrice = ViewBindings.findChildViewById(rootView, id);
      if (housePrice == null) {
        break missingId;
      }

      id = R.id.house_titlename;
      TextView houseTitlename = ViewBindings.findChildViewById(rootView, id);
      if (houseTitlename == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException at the cast.
      return new HomeHouseItemLayoutBinding((LinearLayout) rootView, cardview, houseImg,
          houseLayout, housePrice, houseTitlename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
