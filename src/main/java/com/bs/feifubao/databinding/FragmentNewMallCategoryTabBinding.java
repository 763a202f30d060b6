/*
 * Binds fragment_new_mall_category_tab, rooted at a RelativeLayout, to six fields: a LinearLayout,
 * the layout_error_new view wrapped as LayoutErrorNewBinding, a SmartRefreshLayout, two
 * RecyclerViews and a StickyHeaderLayout. inflate builds the view tree and passes its root to
 * bind. bind fills the fields in declaration order and calls the private constructor once all are
 * found.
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
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewMallCategoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A nested binding over the layout_error_new view rather than the view itself.
   */
  @NonNull
  public final LayoutErrorNewBinding layoutErrorNew;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvCategory and rvGoods share a type, so only their IDs keep them apart. Swapping the IDs in
   * the layout would bind each field to the other list without any error.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  private FragmentNewMallCategoryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LayoutErrorNewBinding layoutErrorNew,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvGoods, @NonNull StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutErrorNew = layoutErrorNew;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMallCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMallCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root and parent only lends
    // layout params. addView throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_new_mall_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMallCategoryTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_error_new;
      View layoutErrorNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorNew == null) {
        break missingId;
      }
      // This binding is built immediately after its view is found. An exception from the nested
      // bind propagates unchanged and stops the later lookups.
      LayoutErrorNewBinding binding_layoutErrorNew = LayoutErrorNewBinding.bind(layoutErrorNew);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      // The view under sticky_layout must be a StickyHeaderLayout or a subclass of it, or the
      // assignment throws ClassCastException.
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      return new FragmentNewMallCategoryTabBinding((RelativeLayout) rootView, layoutContent,
          binding_layoutErrorNew, refreshLayout, rvCategory, rvGoods, stickyLayout);
    }
    // For example, with rv_goods absent, the lookups stop after rv_category, id is R.id.rv_goods,
    // and the message ends in id/rv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
