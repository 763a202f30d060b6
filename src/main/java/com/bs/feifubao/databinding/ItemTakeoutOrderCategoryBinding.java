/*
 * Binds item_takeout_order_category, whose layout root is itself the only TextView. bind therefore
 * casts the root instead of searching for a child, and tvCategory refers to the same object as
 * rootView.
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

public final class ItemTakeoutOrderCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same reference as rootView, so changing one changes what getRoot returns.
   */
  @NonNull
  public final TextView tvCategory;

  private ItemTakeoutOrderCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutOrderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutOrderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the TextView root because attachToRoot is false. It is added to parent only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_takeout_order_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutOrderCategoryBinding bind(@NonNull View rootView) {
    // No id lookup exists here to reject a null view, so this explicit check throws first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException unless the layout root stays a TextView.
    TextView tvCategory = (TextView) rootView;

    return new ItemTakeoutOrderCategoryBinding((TextView) rootView, tvCategory);
  }
}
