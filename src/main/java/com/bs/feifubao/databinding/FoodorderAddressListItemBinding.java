/*
 * Binds the foodorder_address_list_item layout to six typed views: three text views, two image
 * views and a RelativeLayout. The inflate overloads inflate the layout and pass its root to bind,
 * and bind may also be called directly on a recycled or already inflated row. bind finds each
 * required id in order, throws a NullPointerException naming the first absent one, and otherwise
 * returns a binding whose fields are all set.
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

public final class FoodorderAddressListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView addressRadiobtn;

  @NonNull
  public final TextView addressUsername;

  @NonNull
  public final TextView addressUserphone;

  /**
   * Called only from bind once all six lookups are non-null.
   */
  private FoodorderAddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressImg, @NonNull RelativeLayout addressLayout,
      @NonNull TextView addressName, @NonNull ImageView addressRadiobtn,
      @NonNull TextView addressUsername, @NonNull TextView addressUserphone) {
    this.rootView = rootView;
    this.addressImg = addressImg;
    this.addressLayout = addressLayout;
    this.addressName = addressName;
    this.addressRadiobtn = addressRadiobtn;
    this.addressUsername = addressUsername;
    this.addressUserphone = addressUserphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodorderAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the root itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodorderAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false lets the inflater build layout params, while addView
    // does the actual attach only when requested. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.foodorder_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodorderAddressListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checked in declaration order, so if address_name and address_userphone are both missing, the
    // error names address_name.
    missingId: {
      id = R.id.address_img;
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_radiobtn;
      ImageView addressRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (addressRadiobtn == null) {
        break missingId;
      }

      id = R.id.address_username;
      TextView addressUsername = ViewBindings.findChildViewById(rootView, id);
      if (addressUsername == null) {
        break missingId;
      }

      id = R.id.address_userphone;
      TextView addressUserphone = ViewBindings.findChildViewById(rootView, id);
      if (addressUserphone == null) {
        break missingId;
      }

      // All six views have been found at this point; only the root cast remains as a possible
      // failure.
      return new FoodorderAddressListItemBinding((LinearLayout) rootView, addressImg, addressLayout,
          addressName, addressRadiobtn, addressUsername, addressUserphone);
    }
    // getResourceName gives the full name of the missing id so the message points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
