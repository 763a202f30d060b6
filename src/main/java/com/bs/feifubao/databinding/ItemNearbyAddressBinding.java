/*
 * Binds the item_nearby_address layout: a TextView and a divider View under a LinearLayout root.
 * Both inflate overloads create the layout and call bind. bind finds tv_address and then
 * v_divider_nearby, builds the holder once both exist, and otherwise throws, naming the first
 * missing ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemNearbyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as a plain View, so a child of any widget type with this ID satisfies bind.
   */
  @NonNull
  public final View vDividerNearby;

  private ItemNearbyAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull View vDividerNearby) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.vDividerNearby = vDividerNearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only gives the root suitable layout params. It is attached below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.v_divider_nearby;
      View vDividerNearby = ViewBindings.findChildViewById(rootView, id);
      if (vDividerNearby == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemNearbyAddressBinding((LinearLayout) rootView, tvAddress, vDividerNearby);
    }
    // If tv_address exists but v_divider_nearby does not, id is R.id.v_divider_nearby here, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
