/*
 * Binds the item_food_order_category layout, whose root is a single TextView, so no child lookups
 * are made. inflate creates that view and bind casts it, and the same object is stored both as the
 * private root and as tvCategory.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemFoodOrderCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as getRoot, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final TextView tvCategory;

  private ItemFoodOrderCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodOrderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodOrderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_order_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodOrderCategoryBinding bind(@NonNull View rootView) {
    // The check matters because casting null succeeds in Java; without it bind would return a
    // binding whose fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView tvCategory = (TextView) rootView;

    return new ItemFoodOrderCategoryBinding((TextView) rootView, tvCategory);
  }
}
