/*
 * Binds the views of the mall tab layout to typed fields, including a coordinator layout, a tab
 * pager and a nested top section. inflate builds the view tree from the layout resource and hands
 * the root to bind. bind looks up the required children one by one, in a fixed order, and wraps
 * the top section in its own binding class before building the instance. The result never changes
 * after construction, and getRoot returns the layout's root. The first missing child ends binding
 * with an exception that names it.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields mirror the checked lookups in bind one to one, so adding a view to the layout means
 * adding a field, a constructor parameter and a lookup together.
 */
public final class FragmentTabMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivCart;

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

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final LayoutTabMallTopBinding layoutTop;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleWhite;

  @NonNull
  public final RelativeLayout llTopBgTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextSwitcher scrollingText;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShoppingCartCount;

  @NonNull
  public final ViewPager2 viewPagerTab;

  /**
   * Reachable only from bind, so a constructed instance implies all twenty-four child lookups
   * succeeded.
   */
  private FragmentTabMallBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivCart,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShoppingCart, @NonNull ImageView ivUpToTop,
      @NonNull ImageView ivUserChat, @NonNull RelativeLayout layoutMessage,
      @NonNull LayoutTabMallTopBinding layoutTop, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleWhite, @NonNull RelativeLayout llTopBgTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCart,
      @NonNull RelativeLayout rlShoppingCart, @NonNull RecyclerView rvTab,
      @NonNull TextSwitcher scrollingText, @NonNull TextView tvCartCount,
      @NonNull TextView tvLocation, @NonNull TextView tvShoppingCartCount,
      @NonNull ViewPager2 viewPagerTab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivCart = ivCart;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.ivShoppingCart = ivShoppingCart;
    this.ivUpToTop = ivUpToTop;
    this.ivUserChat = ivUserChat;
    this.layoutMessage = layoutMessage;
    this.layoutTop = layoutTop;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.llTitleWhite = llTitleWhite;
    this.llTopBgTitle = llTopBgTitle;
    this.refreshLayout = refreshLayout;
    this.rlCart = rlCart;
    this.rlShoppingCart = rlShoppingCart;
    this.rvTab = rvTab;
    this.scrollingText = scrollingText;
    this.tvCartCount = tvCartCount;
    this.tvLocation = tvLocation;
    this.tvShoppingCartCount = tvShoppingCartCount;
    this.viewPagerTab = viewPagerTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the inflated view itself is returned here.
    // Layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_tab_mall, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent when the caller asks for attachment.
      parent.addView(root);
    }
    // Lookups happen on the already inflated tree, so binding cost does not depend on whether the
    // view was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTabMallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Every null check breaks out of this block to the throw below; the block ends in a return, so
    // control reaches the throw only through a break.
    missingId: {
      id = R.id.appbar;
      // The lookup walks the descendants of rootView and returns null when the id is not found,
      // which is what sends control to the throw.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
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

      id = R.id.layout_message;
      RelativeLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Kept as a plain View and then passed to LayoutTabMallTopBinding.bind. That call checks the
      // included layout's own children and can throw its own missing-view error.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTabMallTopBinding binding_layoutTop = LayoutTabMallTopBinding.bind(layoutTop);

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

      id = R.id.ll_title_white;
      LinearLayout llTitleWhite = ViewBindings.findChildViewById(rootView, id);
      if (llTitleWhite == null) {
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

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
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

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart_count;
      TextView tvShoppingCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartCount == null) {
        break missingId;
      }

      id = R.id.viewPagerTab;
      ViewPager2 viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // RelativeLayout. The parameter order here must match the constructor's, since several
      // adjacent arguments share a type.
      return new FragmentTabMallBinding((RelativeLayout) rootView, appbar, coordinatorLayout, ivCart,
          ivLocation, ivSearch, ivShoppingCart, ivUpToTop, ivUserChat, layoutMessage,
          binding_layoutTop, llLocation, llSearch, llTitle, llTitleWhite, llTopBgTitle,
          refreshLayout, rlCart, rlShoppingCart, rvTab, scrollingText, tvCartCount, tvLocation,
          tvShoppingCartCount, viewPagerTab);
    }
    // Because id is reassigned before each lookup, it names the failing view. For example, if
    // rv_tab is absent after all earlier lookups pass, the message ends with the resource name of
    // R.id.rv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, given as package, type and
    // entry, so the missing id can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
