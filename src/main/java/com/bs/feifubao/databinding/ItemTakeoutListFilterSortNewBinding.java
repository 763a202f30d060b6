/*
 * Binds a LinearLayout layout to typed fields for its children: two LinearLayouts, two
 * RelativeLayouts, a plain View and two RecyclerViews. The root itself doubles as llTabSort, so
 * only six children are looked up by id. inflate creates the tree from the layout resource and
 * calls bind. bind walks the ids in a fixed order and either returns a complete binding or throws,
 * naming the first absent view. All fields are final and set once by the private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTakeoutListFilterSortNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowAll;

  /**
   * Refers to the same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout llTabSort;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlMerchantCategory;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSort;

  private ItemTakeoutListFilterSortNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowAll, @NonNull LinearLayout llTabSort, @NonNull View mainLine,
      @NonNull RelativeLayout rlIndicator, @NonNull RelativeLayout rlMerchantCategory,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvSort) {
    this.rootView = rootView;
    this.llShowAll = llShowAll;
    this.llTabSort = llTabSort;
    this.mainLine = mainLine;
    this.rlIndicator = rlIndicator;
    this.rlMerchantCategory = rlMerchantCategory;
    this.rvCategory = rvCategory;
    this.rvSort = rvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutListFilterSortNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutListFilterSortNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_takeout_list_filter_sort_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutListFilterSortNewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_show_all;
      LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it cannot be missing and needs no id or break. This cast
      // runs only after ll_show_all is found, and it throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout llTabSort = (LinearLayout) rootView;

      id = R.id.main_line;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rl_merchant_category;
      RelativeLayout rlMerchantCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantCategory == null) {
        break missingId;
      }

      // For example, if rv_category is absent, the four earlier lookups succeed, id is left at
      // R.id.rv_category, and rv_sort is never searched for.
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      return new ItemTakeoutListFilterSortNewBinding((LinearLayout) rootView, llShowAll, llTabSort,
          mainLine, rlIndicator, rlMerchantCategory, rvCategory, rvSort);
    }
    // getResourceName maps the int id back to its "package:id/name" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
