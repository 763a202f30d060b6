/*
 * Provides typed access to the activity_new_search_food layout, whose top view is a RelativeLayout
 * holding a header, location and cart widgets, a refreshable sticky-header list and an empty-state
 * panel. inflate creates that tree and passes its root to bind. bind looks up each of twenty-one
 * required views by id in a fixed order and wraps the included search bar in a nested
 * LayoutSearchBinding. It then constructs the binding. If any lookup comes back null, the resource
 * name of that id is reported in a NullPointerException and no binding is returned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fields mirror bind's lookups one to one. layoutTopSearch differs from the rest: it is a
 * binding over the included search bar rather than a view.
 */
public final class ActivityNewSearchFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout headerParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTakeoutCart;

  @NonNull
  public final ImageView ivUserChat;

  @NonNull
  public final ImageView ivUserChatEnvelope;

  @NonNull
  public final LinearLayout layoutSearchParent;

  /**
   * Access the search bar's own views through this nested binding, which was built from the view
   * found under layout_top_search.
   */
  @NonNull
  public final LayoutSearchBinding layoutTopSearch;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTakeoutInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserChatCount;

  /**
   * Declared as a plain View, so whatever class the layout uses for this id is accepted without a
   * type check.
   */
  @NonNull
  public final View vDividerFilter;

  /**
   * Private so that every instance comes from bind, which guarantees all twenty-two arguments are
   * non-null.
   */
  private ActivityNewSearchFoodBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout headerParent, @NonNull ImageView ivBack,
      @NonNull ImageView ivTakeoutCart, @NonNull ImageView ivUserChat,
      @NonNull ImageView ivUserChatEnvelope, @NonNull LinearLayout layoutSearchParent,
      @NonNull LayoutSearchBinding layoutTopSearch, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llTakeoutInfo, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentTv,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlCart,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull TextView tvCartCount, @NonNull TextView tvCouponTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvUserChatCount, @NonNull View vDividerFilter) {
    this.rootView = rootView;
    this.headerParent = headerParent;
    this.ivBack = ivBack;
    this.ivTakeoutCart = ivTakeoutCart;
    this.ivUserChat = ivUserChat;
    this.ivUserChatEnvelope = ivUserChatEnvelope;
    this.layoutSearchParent = layoutSearchParent;
    this.layoutTopSearch = layoutTopSearch;
    this.llLocation = llLocation;
    this.llTakeoutInfo = llTakeoutInfo;
    this.llTitle = llTitle;
    this.noContentLayout = noContentLayout;
    this.noContentTv = noContentTv;
    this.recycler = recycler;
    this.rlCart = rlCart;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stickyLayout = stickyLayout;
    this.tvCartCount = tvCartCount;
    this.tvCouponTitle = tvCouponTitle;
    this.tvLocation = tvLocation;
    this.tvUserChatCount = tvUserChatCount;
    this.vDividerFilter = vDividerFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind. A detached tree from the one-argument inflate
    // must be attached through this view.
    return rootView;
  }

  @NonNull
  public static ActivityNewSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The tree stays detached and takes
    // no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards attaches it at most once. A
    // non-null parent still supplies layout parameters, and a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_new_search_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSearchFoodBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break it is the id of the first view that was not
    // found.
    int id;
    // Lookups run top to bottom. The first null breaks out of the block, so later views are never
    // searched. For example, if header_parent through layout_search_parent exist but
    // layout_top_search does not, id is R.id.layout_top_search at the break.
    missingId: {
      id = R.id.header_parent;
      // The generic lookup casts on assignment. A view with this id but not a CoordinatorLayout
      // throws ClassCastException instead of reaching the break.
      CoordinatorLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_takeout_cart;
      ImageView ivTakeoutCart = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeoutCart == null) {
        break missingId;
      }

      id = R.id.iv_user_chat;
      ImageView ivUserChat = ViewBindings.findChildViewById(rootView, id);
      if (ivUserChat == null) {
        break missingId;
      }

      id = R.id.iv_user_chat_envelope;
      ImageView ivUserChatEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivUserChatEnvelope == null) {
        break missingId;
      }

      id = R.id.layout_search_parent;
      LinearLayout layoutSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchParent == null) {
        break missingId;
      }

      id = R.id.layout_top_search;
      // The included layout is first found as a plain View and checked for null. Only then is it
      // wrapped, so the nested bind never receives null.
      View layoutTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSearch == null) {
        break missingId;
      }
      LayoutSearchBinding binding_layoutTopSearch = LayoutSearchBinding.bind(layoutTopSearch);

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_takeout_info;
      LinearLayout llTakeoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTakeoutInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      RelativeLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_tv;
      TextView noContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noContentTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Like the other typed lookups, this and the next one need the view to be an instance of the
      // library class named in the declaration.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_chat_count;
      TextView tvUserChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChatCount == null) {
        break missingId;
      }

      id = R.id.v_divider_filter;
      // As a plain View, this lookup can fail only by absence and never by type.
      View vDividerFilter = ViewBindings.findChildViewById(rootView, id);
      if (vDividerFilter == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top view has
      // another type. This happens only after every child lookup has succeeded.
      return new ActivityNewSearchFoodBinding((RelativeLayout) rootView, headerParent, ivBack,
          ivTakeoutCart, ivUserChat, ivUserChatEnvelope, layoutSearchParent, binding_layoutTopSearch,
          llLocation, llTakeoutInfo, llTitle, noContentLayout, noContentTv, recycler, rlCart,
          smartRefreshLayout, stickyLayout, tvCartCount, tvCouponTitle, tvLocation, tvUserChatCount,
          vDividerFilter);
    }
    // Converts the numeric id to its resource name for the message. Only the first absent view is
    // reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
