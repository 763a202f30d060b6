/*
 * Gives typed access to the food_autolocation_layout layout, whose binding holds only its
 * RelativeLayout root and no child views. inflate creates the view and passes it to bind, which
 * checks for null and casts it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class FoodAutolocationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FoodAutolocationLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodAutolocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodAutolocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated root, because attach is false; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.food_autolocation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodAutolocationLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView, this is the only thing that rejects null. Casting
    // null in Java succeeds, so without this check a binding with a null root would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RelativeLayout.
    return new FoodAutolocationLayoutBinding((RelativeLayout) rootView);
  }
}
