/*
 * Inflates or adopts the fragment_tab_home_index layout and resolves each of its required child
 * views into typed, final fields, so callers reach them without repeated lookups. Callers either
 * use inflate, which builds the view tree from the layout resource and then hands it to bind, or
 * call bind directly on a tree they already hold. bind looks up every id beneath the root in a
 * fixed sequence and builds the instance only when all of them are found. The first absent id ends
 * the lookup with a NullPointerException that names it. The included home_top_layout is exposed as
 * its own HomeTopListItemBinding rather than as a bare View.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;
import com.bs.feifubao.view.MaterialHeader;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The constructor is private, so instances come only from bind, and each one holds a complete set
 * of non-null views taken from a single tree.
 */
public final class FragmentTabHomeIndexBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the given view to RelativeLayout, so a
   * root of any other class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerOrderActive;

  @NonNull
  public final AppCompatTextView btnUnloginTips;

  @NonNull
  public final ConstraintLayout clScrollTips;

  @NonNull
  public final RelativeLayout clUnloginTips;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatViewBall floatView;

  @NonNull
  public final MaterialHeader header;

  /**
   * A nested binding built from the included layout's root view, so that layout's children are
   * reached through this object's fields rather than through this class.
   */
  @NonNull
  public final HomeTopListItemBinding homeTopLayout;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivS;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSuangDang;

  @NonNull
  public final ImageView ivUserChat;

  @NonNull
  public final RelativeLayout llBgRoot;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTabParent;

  @NonNull
  public final MaterialCardView llTakeoutOrderActive;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout llTopBgTitle;

  @NonNull
  public final LottieAnimationView lottieRedPacket;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextSwitcher scrollingText;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView tvTabMore;

  @NonNull
  public final AppCompatTextView tvUnloginTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores references; every presence check has already happened in bind before this runs, so
   * the constructor does no lookups of its own.
   */
  private FragmentTabHomeIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner bannerOrderActive,
      @NonNull AppCompatTextView btnUnloginTips, @NonNull ConstraintLayout clScrollTips,
      @NonNull RelativeLayout clUnloginTips, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatViewBall floatView, @NonNull MaterialHeader header,
      @NonNull HomeTopListItemBinding homeTopLayout, @NonNull ImageView ivLocation,
      @NonNull AppCompatImageView ivS, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSuangDang, @NonNull ImageView ivUserChat,
      @NonNull RelativeLayout llBgRoot, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTabParent,
      @NonNull MaterialCardView llTakeoutOrderActive, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout llTopBgTitle, @NonNull LottieAnimationView lottieRedPacket,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTab,
      @NonNull TextSwitcher scrollingText, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull TextView tvLocation, @NonNull TextView tvNoMoreData, @NonNull TextView tvTabMore,
      @NonNull AppCompatTextView tvUnloginTips, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerOrderActive = bannerOrderActive;
    this.btnUnloginTips = btnUnloginTips;
    this.clScrollTips = clScrollTips;
    this.clUnloginTips = clUnloginTips;
    this.coordinatorLayout = coordinatorLayout;
    this.floatView = floatView;
    this.header = header;
    this.homeTopLayout = homeTopLayout;
    this.ivLocation = ivLocation;
    this.ivS = ivS;
    this.ivSearch = ivSearch;
    this.ivSuangDang = ivSuangDang;
    this.ivUserChat = ivUserChat;
    this.llBgRoot = llBgRoot;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.llTabParent = llTabParent;
    this.llTakeoutOrderActive = llTakeoutOrderActive;
    this.llTitle = llTitle;
    this.llTopBgTitle = llTopBgTitle;
    this.lottieRedPacket = lottieRedPacket;
    this.refreshLayout = refreshLayout;
    this.rvTab = rvTab;
    this.scrollingText = scrollingText;
    this.shimmerContainer = shimmerContainer;
    this.tvLocation = tvLocation;
    this.tvNoMoreData = tvNoMoreData;
    this.tvTabMore = tvTabMore;
    this.tvUnloginTips = tvUnloginTips;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root that bind received, which is the view a fragment or activity should give
   * to the framework as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the returned root has no parent container, so the caller must
   * add it somewhere itself.
   */
  @NonNull
  public static FragmentTabHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the add step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentTabHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the inflater uses parent only to build
    // matching LayoutParams for the root; the add itself happens on the next lines, before any
    // child lookup.
    View root = inflater.inflate(R.layout.fragment_tab_home_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is missing the root has already been
    // added to the parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Walks the required ids one by one; any lookup that returns null jumps out of the labeled
   * block, skipping the constructor call and reaching the error path with id still holding the id
   * that failed.
   */
  @NonNull
  public static FragmentTabHomeIndexBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last assigned value survives the break and can be
    // turned into a resource name for the message.
    int id;
    // A labeled block used as a forward jump: break missingId leaves straight to the code after
    // the closing brace, with no loop involved.
    missingId: {
      // Each id is stored before its lookup, keeping id in step with the view being searched; for
      // example, if appBarLayout is found but banner_order_active is not, id equals
      // R.id.banner_order_active at the break, and the message names that view.
      id = R.id.appBarLayout;
      // findChildViewById has a generic return type, so the result arrives typed as this local's
      // class; a view of another class carrying the same id would fail with a ClassCastException
      // at this assignment, not at the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_order_active;
      Banner bannerOrderActive = ViewBindings.findChildViewById(rootView, id);
      if (bannerOrderActive == null) {
        break missingId;
      }

      id = R.id.btn_unlogin_tips;
      AppCompatTextView btnUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (btnUnloginTips == null) {
        break missingId;
      }

      id = R.id.cl_scroll_tips;
      ConstraintLayout clScrollTips = ViewBindings.findChildViewById(rootView, id);
      if (clScrollTips == null) {
        break missingId;
      }

      id = R.id.cl_unlogin_tips;
      RelativeLayout clUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (clUnloginTips == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.float_view;
      FloatViewBall floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_top_layout;
      // Looked up as a plain View because it is the root of an included layout; its children are
      // resolved by the nested binding below, not by this method.
      View homeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates from
      // there instead of going through this method's missingId path.
      HomeTopListItemBinding binding_homeTopLayout = HomeTopListItemBinding.bind(homeTopLayout);

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_s;
      AppCompatImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_suang_dang;
      ImageView ivSuangDang = ViewBindings.findChildViewById(rootView, id);
      if (ivSuangDang == null) {
        break missingId;
      }

      id = R.id.iv_user_chat;
      ImageView ivUserChat = ViewBindings.findChildViewById(rootView, id);
      if (ivUserChat == null) {
        break missingId;
      }

      id = R.id.ll_bg_root;
      RelativeLayout llBgRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBgRoot == null) {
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

      id = R.id.ll_tab_parent;
      LinearLayout llTabParent = ViewBindings.findChildViewById(rootView, id);
      if (llTabParent == null) {
        break missingId;
      }

      id = R.id.ll_takeout_order_active;
      MaterialCardView llTakeoutOrderActive = ViewBindings.findChildViewById(rootView, id);
      if (llTakeoutOrderActive == null) {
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

      id = R.id.lottie_red_packet;
      LottieAnimationView lottieRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (lottieRedPacket == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_more_data;
      TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      id = R.id.tv_tab_more;
      TextView tvTabMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMore == null) {
        break missingId;
      }

      id = R.id.tv_unlogin_tips;
      AppCompatTextView tvUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloginTips == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // RelativeLayout, matching the declared return type of getRoot.
      return new FragmentTabHomeIndexBinding((RelativeLayout) rootView, appBarLayout,
          bannerOrderActive, btnUnloginTips, clScrollTips, clUnloginTips, coordinatorLayout,
          floatView, header, binding_homeTopLayout, ivLocation, ivS, ivSearch, ivSuangDang,
          ivUserChat, llBgRoot, llLocation, llSearch, llTabParent, llTakeoutOrderActive, llTitle,
          llTopBgTitle, lottieRedPacket, refreshLayout, rvTab, scrollingText, shimmerContainer,
          tvLocation, tvNoMoreData, tvTabMore, tvUnloginTips, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, because the success path returns inside the block; when every view
    // is found, this line never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
