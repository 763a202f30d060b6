/*
 * Binds item_food_search_keyword, whose whole content is a single RadiusTextView root, reached
 * only through getRoot since there are no child fields. inflate creates the view, and bind wraps
 * it after a null check and a cast.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemFoodSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  private ItemFoodSearchKeywordBinding(@NonNull RadiusTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodSearchKeywordBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check bind would return a binding whose
    // getRoot yields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RadiusTextView.
    return new ItemFoodSearchKeywordBinding((RadiusTextView) rootView);
  }
}
