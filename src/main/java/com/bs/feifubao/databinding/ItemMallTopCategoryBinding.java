/*
 * Wraps the item_mall_top_category layout, whose LinearLayout root contains a CircleImageView, an
 * ImageView and a TextView with the same IDs as the all-category item. Objects are built only
 * through bind, called directly or after inflate. bind checks civ, iv_select and tv_category in
 * turn and either returns an object with all three fields set or throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and public and are assigned once in the constructor, so callers can read them
 * repeatedly without searching the view tree again.
 */
public final class ItemMallTopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCategory;

  private ItemMallTopCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ImageView ivSelect, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.civ = civ;
    this.ivSelect = ivSelect;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is a separate addView call, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_top_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallTopCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported in the exception.
    int id;
    missingId: {
      // The first failed check leaves id at that view's ID, which the code after the block turns
      // into a name.
      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemMallTopCategoryBinding((LinearLayout) rootView, civ, ivSelect, tvCategory);
    }
    // Only a break reaches here, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
