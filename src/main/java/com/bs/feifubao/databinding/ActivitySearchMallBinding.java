/*
 * Holds typed, final references to the views of activity_search_mall. A binding is created either
 * by inflating that layout or by binding a view that already has it. bind looks up each required
 * id under the root in a fixed order and throws as soon as one is missing. Only a complete set of
 * views reaches the private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CircleTextView;
import com.bs.feifubao.view.MaterialHeader;
import com.bs.feifubao.view.ProgressWheel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchMallBinding implements ViewBinding {
  /**
   * getRoot returns this view, and the root field holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are reachable through it without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A CircleTextView. The generic cast from the lookup is checked at the assignment in bind, so a
   * view of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final CircleTextView mallCategoryListShopCarCount;

  @NonNull
  public final ImageView mallTopCart;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySearchMallBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull MaterialHeader header, @NonNull ImageView ivBack, @NonNull LinearLayout layoutLeft,
      @NonNull RelativeLayout layoutRight, @NonNull LinearLayout layoutTop,
      @NonNull CircleTextView mallCategoryListShopCarCount, @NonNull ImageView mallTopCart,
      @NonNull ProgressWheel progress, @NonNull RecyclerView recyclerContent,
      @NonNull LinearLayout root, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivBack = ivBack;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.mallCategoryListShopCarCount = mallCategoryListShopCarCount;
    this.mallTopCart = mallTopCart;
    this.progress = progress;
    this.recyclerContent = recyclerContent;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root even when attaching. The addView below then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below, and only the first missing one is reported. For example,
   * if both et_search and progress are absent, the message names et_search.
   */
  @NonNull
  public static ActivitySearchMallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mall_category_list_shop_car_count;
      CircleTextView mallCategoryListShopCarCount = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryListShopCarCount == null) {
        break missingId;
      }

      id = R.id.mall_top_cart;
      ImageView mallTopCart = ViewBindings.findChildViewById(rootView, id);
      if (mallTopCart == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, unless an earlier lookup
      // has already broken out.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Every argument is non-null at this point, and rootView and root are the same view cast
      // twice.
      return new ActivitySearchMallBinding((LinearLayout) rootView, etSearch, header, ivBack,
          layoutLeft, layoutRight, layoutTop, mallCategoryListShopCarCount, mallTopCart, progress,
          recyclerContent, root, smartRefreshLayout);
    }
    // Resolves the id to its package:type/entry name for the message. An id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
