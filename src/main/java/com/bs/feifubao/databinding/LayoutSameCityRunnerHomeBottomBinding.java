/*
 * Binds the layout_same_city_runner_home_bottom layout, a LinearLayout root holding three
 * TextViews, to typed fields. Both inflate methods end in bind. bind looks up free_price,
 * settlement and total_price in that order and throws NullPointerException naming the first one
 * missing. The root is also exposed as layoutBottom.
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

public final class LayoutSameCityRunnerHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freePrice;

  /**
   * The same view as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so every instance passes through the lookups in bind.
   */
  private LayoutSameCityRunnerHomeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freePrice, @NonNull LinearLayout layoutBottom,
      @NonNull TextView settlement, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.freePrice = freePrice;
    this.layoutBottom = layoutBottom;
    this.settlement = settlement;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSameCityRunnerHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSameCityRunnerHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens in addView below. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_same_city_runner_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSameCityRunnerHomeBottomBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its resource id for the error message.
    int id;
    // A break out of this block leaves id set to the view that could not be found.
    missingId: {
      id = R.id.free_price;
      TextView freePrice = ViewBindings.findChildViewById(rootView, id);
      if (freePrice == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it needs no null check. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout layoutBottom = (LinearLayout) rootView;

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new LayoutSameCityRunnerHomeBottomBinding((LinearLayout) rootView, freePrice,
          layoutBottom, settlement, totalPrice);
    }
    // Example: if free_price and settlement exist but total_price does not, id is
    // R.id.total_price, and its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
