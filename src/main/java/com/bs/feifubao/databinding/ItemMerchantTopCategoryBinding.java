/*
 * Holds the views of the item_merchant_top_category layout: a LinearLayout root, an ImageView and
 * a TextView found by ID. Both inflate overloads end in bind, and bind can also be given a view
 * that already exists. bind checks the required children in order and builds the holder only when
 * all of them are present. Otherwise it throws an exception that names the first ID it could not
 * find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemMerchantTopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civ;

  /**
   * This is the same object as the root view. bind casts the root into this field instead of
   * searching the children for it.
   */
  @NonNull
  public final LinearLayout llMerchantCategoryParent;

  @NonNull
  public final TextView tvCategory;

  private ItemMerchantTopCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView civ,
      @NonNull LinearLayout llMerchantCategoryParent, @NonNull TextView tvCategory) {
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
  public static ItemMerchantTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view. Attaching is done by hand below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_top_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantTopCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.civ;
      ImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout llMerchantCategoryParent = (LinearLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemMerchantTopCategoryBinding((LinearLayout) rootView, civ,
          llMerchantCategoryParent, tvCategory);
    }
    // id still holds the ID that failed. If civ is found but tv_category is not, the break leaves
    // id at R.id.tv_category and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
