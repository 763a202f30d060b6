/*
 * Binds the activity_takeout_merchant_category layout, whose outermost view is a FrameLayout, to
 * 27 typed fields. These are five image views, eight linear and two relative layouts, three
 * RecyclerViews, a TextSwitcher, a SmartRefreshLayout, three text views, a plain View, an
 * AppBarLayout, a MaterialHeader and one included layout. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one not found; otherwise it calls the private constructor, so a constructed instance never
 * has a null field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTakeoutMerchantCategoryBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; this layout has no separate public field for it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as MaterialHeader, so the view carrying R.id.header must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final LinearLayout headerParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ImageView ivUserChat;

  /**
   * Holds a binding for the included layout rather than its root view, so the included views are
   * reached through this object instead of by id from this class.
   */
  @NonNull
  public final LayoutTakeoutMerchantCategoryTopBinding layoutTop;

  @NonNull
  public final LinearLayout llCategoryFilter;

  @NonNull
  public final LinearLayout llCategoryFilterParent;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShowAll;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleSub;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlMerchantCategory;

  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextSwitcher scrollingText;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvShoppingCartCount;

  /**
   * Declared as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View vDividerFilter;

  /**
   * Private so instances come only from bind after every lookup has succeeded; arguments follow
   * the field order.
   */
  private ActivityTakeoutMerchantCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialHeader header,
      @NonNull LinearLayout headerParent, @NonNull ImageView ivBack, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShoppingCart, @NonNull ImageView ivUserChat,
      @NonNull LayoutTakeoutMerchantCategoryTopBinding layoutTop,
      @NonNull LinearLayout llCategoryFilter, @NonNull LinearLayout llCategoryFilterParent,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llShowAll, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleSub, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlMerchantCategory, @NonNull RelativeLayout rlShoppingCart,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvSort,
      @NonNull TextSwitcher scrollingText, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvSearchHint,
      @NonNull TextView tvShoppingCartCount, @NonNull View vDividerFilter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.headerParent = headerParent;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.ivShoppingCart = ivShoppingCart;
    this.ivUserChat = ivUserChat;
    this.layoutTop = layoutTop;
    this.llCategoryFilter = llCategoryFilter;
    this.llCategoryFilterParent = llCategoryFilterParent;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.llShowAll = llShowAll;
    this.llTitle = llTitle;
    this.llTitleSub = llTitleSub;
    this.recycler = recycler;
    this.rlMerchantCategory = rlMerchantCategory;
    this.rlShoppingCart = rlShoppingCart;
    this.rvCategory = rvCategory;
    this.rvSort = rvSort;
    this.scrollingText = scrollingText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCouponTitle = tvCouponTitle;
    this.tvSearchHint = tvSearchHint;
    this.tvShoppingCartCount = tvShoppingCartCount;
    this.vDividerFilter = vDividerFilter;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the FrameLayout type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeoutMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeoutMerchantCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind instead of the
    // parent; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_takeout_merchant_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeoutMerchantCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with break,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns the declared type, so a view with this id of another class
      // throws ClassCastException here instead of reaching the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_parent;
      LinearLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_user_chat;
      ImageView ivUserChat = ViewBindings.findChildViewById(rootView, id);
      if (ivUserChat == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Fetched as a plain View because only the include's id is known here; it is wrapped in its
      // own binding just below.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // This nested bind runs before the remaining 18 lookups, so it is already invoked even if
      // one of those later lookups fails.
      LayoutTakeoutMerchantCategoryTopBinding binding_layoutTop = LayoutTakeoutMerchantCategoryTopBinding.bind(layoutTop);

      id = R.id.ll_category_filter;
      LinearLayout llCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryFilter == null) {
        break missingId;
      }

      id = R.id.ll_category_filter_parent;
      LinearLayout llCategoryFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryFilterParent == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_show_all;
      LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_sub;
      LinearLayout llTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSub == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_merchant_category;
      RelativeLayout rlMerchantCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantCategory == null) {
        break missingId;
      }

      id = R.id.rl_shopping_cart;
      RelativeLayout rlShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppingCart == null) {
        break missingId;
      }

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

      id = R.id.scrolling_text;
      TextSwitcher scrollingText = ViewBindings.findChildViewById(rootView, id);
      if (scrollingText == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart_count;
      TextView tvShoppingCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartCount == null) {
        break missingId;
      }

      id = R.id.v_divider_filter;
      View vDividerFilter = ViewBindings.findChildViewById(rootView, id);
      if (vDividerFilter == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all 27 lookups; a root of another class
      // passes every lookup and then fails with ClassCastException.
      return new ActivityTakeoutMerchantCategoryBinding((FrameLayout) rootView, appBarLayout,
          header, headerParent, ivBack, ivLocation, ivSearch, ivShoppingCart, ivUserChat,
          binding_layoutTop, llCategoryFilter, llCategoryFilterParent, llLocation, llSearch,
          llShowAll, llTitle, llTitleSub, recycler, rlMerchantCategory, rlShoppingCart, rvCategory,
          rvSort, scrollingText, smartRefreshLayout, tvCouponTitle, tvSearchHint,
          tvShoppingCartCount, vDividerFilter);
    }
    // id still holds the last id assigned, which is the failed lookup. For example, if ll_show_all
    // is missing, the 13 lookups before it have succeeded and the message names ll_show_all's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
