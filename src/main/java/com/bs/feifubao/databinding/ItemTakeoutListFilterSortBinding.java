/*
 * Binds a LinearLayout holding two sort TextViews to typed fields. bind treats the root view
 * itself as llTabSort, so rootView and llTabSort refer to the same object, and only the two text
 * views are looked up by id. inflate builds the tree from the layout resource and feeds it to
 * bind.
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

public final class ItemTakeoutListFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llTabSort;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  private ItemTakeoutListFilterSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabSort, @NonNull TextView tvSort1, @NonNull TextView tvSort2) {
    this.rootView = rootView;
    this.llTabSort = llTabSort;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutListFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutListFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_takeout_list_filter_sort, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutListFilterSortBinding bind(@NonNull View rootView) {
    // The root is the tab row itself, so it is cast rather than searched for. A root that is not a
    // LinearLayout throws ClassCastException here, before any id lookup.
    LinearLayout llTabSort = (LinearLayout) rootView;

    // Holds the id of the lookup in progress, so the failure path below can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.tv_sort_1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tv_sort_2;
      TextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      return new ItemTakeoutListFilterSortBinding((LinearLayout) rootView, llTabSort, tvSort1,
          tvSort2);
    }
    // This is reached only by a break. For example, if tv_sort_2 is absent, tvSort1 is found, id
    // stays R.id.tv_sort_2, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
