/*
 * Gives the takeout tab screen typed, non-null references to its views, so callers avoid repeated
 * id lookups and casts. Either inflate overload builds the view tree from the layout resource and
 * passes its root to bind. bind finds each required child by id and binds the nested top section
 * through its own binding class. It then returns one immutable instance that holds them all, and
 * getRoot hands back the layout's root. If any required child is absent, binding ends with an
 * exception that names the resource id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is final and assigned once in the constructor, so the view references never
 * change for the life of this binding.
 */
public final class FragmentTabKlTakeoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialHeader header;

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
   * Holds a binding for the included top section rather than a raw view, so that section's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutKlTakeoutTopBinding layoutTop;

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
  public final RelativeLayout rlScreen;

  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextSwitcher scrollingText;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShoppingCartCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentTabKlTakeoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialHeader header,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShoppingCart, @NonNull ImageView ivUpToTop,
      @NonNull ImageView ivUserChat, @NonNull LayoutKlTakeoutTopBinding layoutTop,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout llTopBgTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlScreen,
      @NonNull RelativeLayout rlShoppingCart, @NonNull RecyclerView rvMerchant,
      @NonNull RecyclerView rvTab, @NonNull TextSwitcher scrollingText,
      @NonNull TextView tvLocation, @NonNull TextView tvShoppingCartCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.header = header;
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
    this.rlScreen = rlScreen;
    this.rlShoppingCart = rlShoppingCart;
    this.rvMerchant = rvMerchant;
    this.rvTab = rvTab;
    this.scrollingText = scrollingText;
    this.tvLocation = tvLocation;
    this.tvShoppingCartCount = tvShoppingCartCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabKlTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new view is neither attached nor given layout params generated by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabKlTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // inflater from attaching the view, so it returns the inflated root rather than the parent,
    // and attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_tab_kl_takeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTabKlTakeoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The labelled block lets every failed lookup jump to the throw after it; only the return at
    // the end of the block gets out without throwing.
    missingId: {
      id = R.id.app_bar_layout;
      // Searches the descendants of rootView for the id and yields null when none matches, which
      // is the only case the checks below handle.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.layout_top;
      // Found as a plain View because its own binding class does the typed work.
      // LayoutKlTakeoutTopBinding.bind can therefore fail separately on a child missing inside the
      // included layout.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutKlTakeoutTopBinding binding_layoutTop = LayoutKlTakeoutTopBinding.bind(layoutTop);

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

      id = R.id.rl_screen;
      RelativeLayout rlScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.rl_shopping_cart;
      RelativeLayout rlShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppingCart == null) {
        break missingId;
      }

      id = R.id.rv_merchant;
      RecyclerView rvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchant == null) {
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
      TextView tvShoppingCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCartCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentTabKlTakeoutBinding((RelativeLayout) rootView, appBarLayout, header,
          ivLocation, ivSearch, ivShoppingCart, ivUpToTop, ivUserChat, binding_layoutTop,
          llLocation, llSearch, llTitle, llTopBgTitle, refreshLayout, rlScreen, rlShoppingCart,
          rvMerchant, rvTab, scrollingText, tvLocation, tvShoppingCartCount);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // only iv_search is absent, the lookups stop there and the message carries the full resource
    // name of R.id.iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
