/*
 * Binds item_food_preferred_merchant, whose root is itself a RecyclerView, so bind makes no child
 * lookups and stores the one view as both rootView and recycler. inflate creates the view and
 * passes it to bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemFoodPreferredMerchantBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as getRoot; callers can use either to reach the list.
   */
  @NonNull
  public final RecyclerView recycler;

  private ItemFoodPreferredMerchantBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPreferredMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodPreferredMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_preferred_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPreferredMerchantBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null view from producing a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new ItemFoodPreferredMerchantBinding((RecyclerView) rootView, recycler);
  }
}
