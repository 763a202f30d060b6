/*
 * Binds a house list item: a RelativeLayout root holding an image plus address, price and title
 * texts. The inflate overloads feed bind, which looks up the four children by id in order, stops
 * at the first missing one and throws a NullPointerException with its resource name. houseLayout
 * is not searched for; it is the root itself, so houseLayout and getRoot() return one object.
 * Callers get all views as final fields, set once for each inflated root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class HomeHouseItemLayout01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final ImageView houseImg;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout houseLayout;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView houseTitlename;

  private HomeHouseItemLayout01Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView houseAddress, @NonNull ImageView houseImg,
      @NonNull RelativeLayout houseLayout, @NonNull TextView housePrice,
      @NonNull TextView houseTitlename) {
    this.rootView = rootView;
    this.houseAddress = houseAddress;
    this.houseImg = houseImg;
    this.houseLayout = houseLayout;
    this.housePrice = housePrice;
    this.houseTitlename = houseTitlename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHouseItemLayout01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHouseItemLayout01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params come from the parent's
    // type. The addView below then attaches the root, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_house_item_layout01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHouseItemLayout01Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.house_address;
      TextView houseAddress = ViewBindings.findChildViewById(rootView, id);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.house_img;
      ImageView houseImg = ViewBindings.findChildViewById(rootView, id);
      if (houseImg == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root always exists when bind runs. id
      // still names house_img, which was already found.
      RelativeLayout houseLayout = (RelativeLayout) rootView;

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

      // rootView is cast both here and above, and both casts require a RelativeLayout root.
      return new HomeHouseItemLayout01Binding((RelativeLayout) rootView, houseAddress, houseImg,
          houseLayout, housePrice, houseTitlename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
