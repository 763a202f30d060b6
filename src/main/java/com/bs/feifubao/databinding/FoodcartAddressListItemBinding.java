/*
 * Binds a LinearLayout-rooted list item layout to three required children: a RelativeLayout, an
 * ImageView and a TextView. inflate builds the tree, attaches it to a parent only when asked, and
 * passes the root to bind. bind checks each child in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first missing id, so a returned instance
 * never carries a null field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodcartAddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final ImageView addressLocalImg;

  @NonNull
  public final TextView addressName;

  private FoodcartAddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull ImageView addressLocalImg,
      @NonNull TextView addressName) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressLocalImg = addressLocalImg;
    this.addressName = addressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodcartAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodcartAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root instead of the parent; a
    // non-null parent still supplies layout params suited to it.
    View root = inflater.inflate(R.layout.foodcart_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodcartAddressListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if address_layout is absent neither address_local_img
      // nor address_name is looked up and the message names address_layout.
      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_local_img;
      ImageView addressLocalImg = ViewBindings.findChildViewById(rootView, id);
      if (addressLocalImg == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      // All three children are known non-null here; the layout's root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new FoodcartAddressListItemBinding((LinearLayout) rootView, addressLayout,
          addressLocalImg, addressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
