/*
 * Binds the item_category_grid layout, a LinearLayout holding one ImageView and two TextViews.
 * Callers either inflate a new view, optionally attached to a parent, or bind a view that already
 * exists. Both paths end in bind, which requires all three views and throws if any of them is
 * absent.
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

public final class ItemCategoryGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCategoryGridDescription;

  @NonNull
  public final ImageView itemCategoryGridImage;

  @NonNull
  public final TextView itemCategoryGridTitle;

  private ItemCategoryGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCategoryGridDescription, @NonNull ImageView itemCategoryGridImage,
      @NonNull TextView itemCategoryGridTitle) {
    this.rootView = rootView;
    this.itemCategoryGridDescription = itemCategoryGridDescription;
    this.itemCategoryGridImage = itemCategoryGridImage;
    this.itemCategoryGridTitle = itemCategoryGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters come from it, but attach stays false here;
    // the view is added to the parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in alphabetical field order: description, image, title. When several views are
    // missing, the first one in this order is named in the exception.
    missingId: {
      id = R.id.item_category_grid_description;
      TextView itemCategoryGridDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryGridDescription == null) {
        break missingId;
      }

      id = R.id.item_category_grid_image;
      ImageView itemCategoryGridImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryGridImage == null) {
        break missingId;
      }

      id = R.id.item_category_grid_title;
      TextView itemCategoryGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryGridTitle == null) {
        break missingId;
      }

      return new ItemCategoryGridBinding((LinearLayout) rootView, itemCategoryGridDescription,
          itemCategoryGridImage, itemCategoryGridTitle);
    }
    // The label and this local variable share the name missingId, which Java allows because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
