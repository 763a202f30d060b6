/*
 * Holds typed references to the views of the activity_search_food layout, so callers can reach
 * them without repeated id lookups. Either inflate overload creates the layout and hands its root
 * to bind, or a caller can call bind directly on a view that already has this layout. bind
 * resolves every required child by id in a fixed order and passes them all to the private
 * constructor. Once built, every field is final and non-null, and the search bar is exposed as its
 * own nested LayoutSearchBinding rather than as a raw view. If any required id is missing, bind
 * throws instead of returning a partial binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchFoodBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to LinearLayout. getRoot returns it, and the public
   * root field holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Wraps the included view found under layout_top_search, so the search bar's own children are
   * reached through this nested binding.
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

  /**
   * Same object as rootView. It comes from the cast in bind rather than from a child lookup, so it
   * needs no id of its own.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearchCod;

  @NonNull
  public final TextView tvSearchGoods;

  @NonNull
  public final TextView tvSearchMerchant;

  @NonNull
  public final TextView tvSearchPickup;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvUserChatCount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDividerFilter;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private ActivitySearchFoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTakeoutCart, @NonNull ImageView ivUserChat,
      @NonNull ImageView ivUserChatEnvelope, @NonNull LinearLayout layoutSearchParent,
      @NonNull LayoutSearchBinding layoutTopSearch, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llTakeoutInfo, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentTv,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlCart, @NonNull LinearLayout root,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCartCount,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvLocation, @NonNull TextView tvSearchCod,
      @NonNull TextView tvSearchGoods, @NonNull TextView tvSearchMerchant,
      @NonNull TextView tvSearchPickup, @NonNull TextView tvSort1, @NonNull TextView tvSort2,
      @NonNull TextView tvUserChatCount, @NonNull View vDividerFilter) {
    this.rootView = rootView;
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
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCartCount = tvCartCount;
    this.tvCouponTitle = tvCouponTitle;
    this.tvLocation = tvLocation;
    this.tvSearchCod = tvSearchCod;
    this.tvSearchGoods = tvSearchGoods;
    this.tvSearchMerchant = tvSearchMerchant;
    this.tvSearchPickup = tvSearchPickup;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvUserChatCount = tvUserChatCount;
    this.vDividerFilter = vDividerFilter;
  }

  /**
   * Returns the outermost view of the layout, which a caller shows or adds to a view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached. With no parent, the inflater has
   * nothing to build layout params from, so the layout_ attributes on the root element are not
   * applied.
   */
  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params for the root; the root is attached here
   * by addView, not by the inflater. If attachToParent is true, parent must be non-null, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the inflater returns the layout's own root. With
    // true it would return parent, and bind would then receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_search_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws, but the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Checks run in the order below, and only the first id that cannot be found is reported. For
   * example, if both iv_back and tv_sort_1 are absent, the message names iv_back. Any views found
   * before the failure are dropped.
   */
  @NonNull
  public static ActivitySearchFoodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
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
      View layoutTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSearch == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Any exception from
      // LayoutSearchBinding.bind is not caught here, and it stops this method before later ids are
      // checked.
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

      // Throws ClassCastException if the view passed in is not a LinearLayout. The cast comes
      // after the rl_cart lookup, so a view missing one of the earlier ids reports that id first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tv_search_cod;
      TextView tvSearchCod = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCod == null) {
        break missingId;
      }

      id = R.id.tv_search_goods;
      TextView tvSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoods == null) {
        break missingId;
      }

      id = R.id.tv_search_merchant;
      TextView tvSearchMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMerchant == null) {
        break missingId;
      }

      id = R.id.tv_search_pickup;
      TextView tvSearchPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPickup == null) {
        break missingId;
      }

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

      id = R.id.tv_user_chat_count;
      TextView tvUserChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChatCount == null) {
        break missingId;
      }

      id = R.id.v_divider_filter;
      View vDividerFilter = ViewBindings.findChildViewById(rootView, id);
      if (vDividerFilter == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null. rootView is cast again here, which gives the rootView field the same object as
      // root.
      return new ActivitySearchFoodBinding((LinearLayout) rootView, ivBack, ivTakeoutCart,
          ivUserChat, ivUserChatEnvelope, layoutSearchParent, binding_layoutTopSearch, llLocation,
          llTakeoutInfo, llTitle, noContentLayout, noContentTv, recycler, rlCart, root,
          smartRefreshLayout, tvCartCount, tvCouponTitle, tvLocation, tvSearchCod, tvSearchGoods,
          tvSearchMerchant, tvSearchPickup, tvSort1, tvSort2, tvUserChatCount, vDividerFilter);
    }
    // getResourceName gives the id in package:type/entry form, for example a name ending in
    // id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead if the id is not known to the
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
