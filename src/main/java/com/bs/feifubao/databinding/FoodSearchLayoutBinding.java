/*
 * Gives typed access to the search layout: inflate builds the view tree and passes it to bind,
 * which requires a search_et child and wraps it together with the root. The root LinearLayout is
 * held twice, as the private root that getRoot returns and as the public foodSearchLayout, so both
 * fields refer to the same view object.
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

public final class FoodSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout foodSearchLayout;

  @NonNull
  public final TextView searchEt;

  private FoodSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout foodSearchLayout, @NonNull TextView searchEt) {
    this.rootView = rootView;
    this.foodSearchLayout = foodSearchLayout;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, which is
    // what bind needs; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.food_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // No lookup is done for this field because it is the root itself, so the layout's root must
      // be a LinearLayout or this cast throws ClassCastException before search_et is checked.
      LinearLayout foodSearchLayout = (LinearLayout) rootView;

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new FoodSearchLayoutBinding((LinearLayout) rootView, foodSearchLayout, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
