/*
 * Resolves the fragment_tab_kl_mall layout into typed, final references to its required child
 * views. inflate builds the view tree from the layout resource, optionally adds it to a parent,
 * and then passes it to bind; callers holding an existing tree can call bind directly. bind
 * searches the tree for each id in turn and constructs the object only when all of them are found,
 * otherwise throwing a NullPointerException that names the first missing id. The included
 * layoutTop is wrapped in its own LayoutTabKlMallTopBinding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bs.feifubao.R;
import com.bs.feifubao.view.BadgeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Constructed only inside bind, so a live instance always carries non-null references from one
 * inflated tree.
 */
public final class FragmentTabKlMallBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires the root passed to it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ImageView ivUpToTop;

  @NonNull
  public final ImageView ivUserChat;

  /**
   * Child binding for the included layout, so views inside it are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutTabKlMallTopBinding layoutTop;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout llTopBgTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextSwitcher scrollingText;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final BadgeView tvShoppingCartCount;

  @NonNull
  public final ViewPager2 viewPagerTab;

  /**
   * Plain field assignment; presence and type are settled in bind before this is called.
   */
  private FragmentTabKlMallBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShoppingCart,
      @NonNull ImageView ivUpToTop, @NonNull ImageView ivUserChat,
      @NonNull LayoutTabKlMallTopBinding layoutTop, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout llTopBgTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlShoppingCart, @NonNull RecyclerView rvTab,
      @NonNull TextSwitcher scrollingText, @NonNull TextView tvLocation,
      @NonNull BadgeView tvShoppingCartCount, @NonNull ViewPager2 viewPagerTab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.ivShoppingCart = ivShoppingCart;
    this.ivUpToTop = ivUpToTop;
    this.ivUserChat = ivUserChat;
    this.layoutTop = layoutTop;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.llTopBgTitle = llTopBgTitle;
    this.refreshLayout = refreshLayout;
    this.rlShoppingCart = rlShoppingCart;
    this.rvTab = rvTab;
    this.scrollingText = scrollingText;
    this.tvLocation = tvLocation;
    this.tvShoppingCartCount = tvShoppingCartCount;
    this.viewPagerTab = viewPagerTab;
  }

  /**
   * Gives back the view bind was called with, the one to use as the fragment's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without a parent container; the caller must attach it.
   */
  @NonNull
  public static FragmentTabKlMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the add calls parent.addView on
   * it.
   */
  @NonNull
  public static FragmentTabKlMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies LayoutParams for the root;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_tab_kl_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional add, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Each id is assigned to id before its lookup, and a null result breaks out of the labeled
   * block, so the error path always sees the id of the first view that was not found.
   */
  @NonNull
  public static FragmentTabKlMallBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its value is still available after a break.
    int id;
    missingId: {
      // Example: if appbar and coordinatorLayout are found but iv_location is not, id holds
      // R.id.iv_location at the break and the message names iv_location.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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

      id = R.id.iv_up_to_top;
      ImageView ivUpToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivUpToTop == null) {
        break missingId;
      }

      id = R.id.iv_user_chat;
      ImageView ivUserChat = ViewBindings.findChildViewById(rootView, id);
      if (ivUserChat == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Taken as a plain View because it roots an included layout; the nested binding resolves its
      // children.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call rather than through the
      // missingId path below.
      LayoutTabKlMallTopBinding binding_layoutTop = LayoutTabKlMallTopBinding.bind(layoutTop);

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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_bg_title;
      RelativeLayout llTopBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopBgTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_shopping_cart;
      RelativeLayout rlShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppingCart == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.scrolling_text;
      TextSwitcher scrollingText = ViewBindings.findChildViewById(rootView, id);
      if (scrollingText == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart_count;
      BadgeView tvShoppingCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartCount == null) {
        break missingId;
      }

      id = R.id.viewPagerTab;
      ViewPager2 viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast must match the layout's
      // root element or it throws ClassCastException.
      return new FragmentTabKlMallBinding((RelativeLayout) rootView, appbar, coordinatorLayout,
          ivLocation, ivSearch, ivShoppingCart, ivUpToTop, ivUserChat, binding_layoutTop,
          llLocation, llSearch, llTitle, llTopBgTitle, refreshLayout, rlShoppingCart, rvTab,
          scrollingText, tvLocation, tvShoppingCartCount, viewPagerTab);
    }
    // getResourceName converts the numeric id into its package:type/entry name, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable by a break out of the labeled block; successful binding returns before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
