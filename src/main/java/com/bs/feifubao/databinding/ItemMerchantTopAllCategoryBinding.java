/*
 * Binds the item_merchant_top_all_category layout. bind looks up civ and tv_category by id and
 * uses the root LinearLayout itself as llMerchantCategoryParent. The private constructor stores
 * all of them. A missing id makes bind throw a NullPointerException that names it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemMerchantTopAllCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civ;

  /**
   * The same object as the root returned by getRoot, so code that needs the container can use
   * either one.
   */
  @NonNull
  public final LinearLayout llMerchantCategoryParent;

  @NonNull
  public final AppCompatTextView tvCategory;

  private ItemMerchantTopAllCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView civ,
      @NonNull LinearLayout llMerchantCategoryParent, @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.civ = civ;
    this.llMerchantCategoryParent = llMerchantCategoryParent;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantTopAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantTopAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_top_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantTopAllCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ;
      ImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot reach the missing-id path.
      // A root of another type throws ClassCastException here, after civ is found but before
      // tv_category is checked.
      LinearLayout llMerchantCategoryParent = (LinearLayout) rootView;

      id = R.id.tv_category;
      // Typed as AppCompatTextView, so the view found under tv_category must be an
      // AppCompatTextView or a subclass for this assignment to succeed.
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemMerchantTopAllCategoryBinding((LinearLayout) rootView, civ,
          llMerchantCategoryParent, tvCategory);
    }
    // id is R.id.civ or R.id.tv_category here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
