/*
 * Wraps a layout made of a single RadiusTextView root with no child views to look up, so the
 * holder exposes nothing beyond getRoot.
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

public final class ItemFoodRecommendMerchantDiscountBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  private ItemFoodRecommendMerchantDiscountBinding(@NonNull RadiusTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodRecommendMerchantDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodRecommendMerchantDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, the view is added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_food_recommend_merchant_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodRecommendMerchantDiscountBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only check is an explicit null test on the root, which
    // fails with the message "rootView". A root of another view type fails at the cast below with
    // a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFoodRecommendMerchantDiscountBinding((RadiusTextView) rootView);
  }
}
