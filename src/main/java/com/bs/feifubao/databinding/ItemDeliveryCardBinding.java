/*
 * Binds a delivery entry whose LinearLayout root holds text views for address, status and time,
 * plus a RadiusTextView for a code. inflate builds it from item_delivery_card and hands the view
 * to bind. bind finds the four children once, in alphabetical order of their IDs, and either
 * returns a binding with all of them set or throws.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemDeliveryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeliveryAddress;

  /**
   * Declared as RadiusTextView, so the view under tv_delivery_code must be that type, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvDeliveryCode;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvDeliveryTime;

  private ItemDeliveryCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeliveryAddress, @NonNull RadiusTextView tvDeliveryCode,
      @NonNull TextView tvDeliveryStatus, @NonNull TextView tvDeliveryTime) {
    this.rootView = rootView;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryCode = tvDeliveryCode;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item's own root. The optional
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryCardBinding bind(@NonNull View rootView) {
    // Tracks the ID under test; after an early exit from the block it names the missing view for
    // the message.
    int id;
    missingId: {
      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = (TextView) rootView.findViewById(id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_code;
      RadiusTextView tvDeliveryCode = (RadiusTextView) rootView.findViewById(id);
      if (tvDeliveryCode == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status;
      TextView tvDeliveryStatus = (TextView) rootView.findViewById(id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = (TextView) rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      return new ItemDeliveryCardBinding((LinearLayout) rootView, tvDeliveryAddress, tvDeliveryCode,
          tvDeliveryStatus, tvDeliveryTime);
    }
    // For a layout missing only tv_delivery_status, lookups succeed for address and code and stop
    // at status. The message then ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
