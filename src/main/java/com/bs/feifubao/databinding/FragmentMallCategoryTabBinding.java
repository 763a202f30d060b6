/*
 * Binds the fragment_mall_category_tab layout, a LinearLayout holding a SmartRefreshLayout and two
 * RecyclerViews, to typed final fields. inflate creates the tree and passes it to bind; bind looks
 * up the three children by id and builds the holder only when all three exist. getRoot returns the
 * LinearLayout for the fragment.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMallCategoryTabBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts to LinearLayout, so a layout with a different top-level
   * class throws ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  private FragmentMallCategoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so parent only supplies layout params; with
    // attachToParent true the view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCategoryTabBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    // The refresh layout is looked up first, then rv_category, then rv_goods. If refreshLayout
    // resolves but rv_category does not, id holds R.id.rv_category at the break and rv_goods is
    // never searched.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      return new FragmentMallCategoryTabBinding((LinearLayout) rootView, refreshLayout, rvCategory,
          rvGoods);
    }
    // Reports the missing view by resource name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
