/*
 * Ties the two required views of the shoppingmain_chose_adapter_type1 layout, a RadioGroupEx and a
 * title TextView, to final fields of a binding object. inflate builds the view tree and hands it
 * to bind, which fails fast with the ID of the first absent view.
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
import com.bs.feifubao.view.RadioGroupEx;

public final class ShoppingmainChoseAdapterType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroupEx foodGroupLayout;

  @NonNull
  public final TextView titleTv;

  private ShoppingmainChoseAdapterType1Binding(@NonNull LinearLayout rootView,
      @NonNull RadioGroupEx foodGroupLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.foodGroupLayout = foodGroupLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainChoseAdapterType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent are not applied, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainChoseAdapterType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppingmain_chose_adapter_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainChoseAdapterType1Binding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the exception names its ID.
    int id;
    missingId: {
      id = R.id.food_group_layout;
      // Looked up first, so a tree lacking both views reports food_group_layout.
      RadioGroupEx foodGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodGroupLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Cast to LinearLayout only after both lookups succeed; a root of another type throws
      // ClassCastException rather than the NullPointerException below.
      return new ShoppingmainChoseAdapterType1Binding((LinearLayout) rootView, foodGroupLayout,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
