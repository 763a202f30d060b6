/*
 * Binds the food_myorderlist_fooditem layout, a RelativeLayout with a name text and a number text,
 * to two typed fields. The constructor is private, so instances come from inflate, or from bind on
 * a view already inflated from that layout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodMyorderlistFooditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodNum;

  private FoodMyorderlistFooditemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView foodName, @NonNull TextView foodNum) {
    this.rootView = rootView;
    this.foodName = foodName;
    this.foodNum = foodNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodMyorderlistFooditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMyorderlistFooditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching, so root is the item view itself
    // and receives the parent's layout params.
    View root = inflater.inflate(R.layout.food_myorderlist_fooditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMyorderlistFooditemBinding bind(@NonNull View rootView) {
    int id;
    // food_name is checked first, so a view lacking both children reports food_name.
    missingId: {
      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_num;
      TextView foodNum = ViewBindings.findChildViewById(rootView, id);
      if (foodNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new FoodMyorderlistFooditemBinding((RelativeLayout) rootView, foodName, foodNum);
    }
    // id still holds the ID whose lookup failed, because each break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
