/*
 * Binds the views of the fragment_app_home layout to typed fields so callers can reach them
 * without their own findViewById calls. Callers either use one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or call bind directly on a root already inflated
 * from that layout. bind looks up each of the sixty child IDs in turn. It builds the object only
 * when every one is found; otherwise it throws, naming the first missing ID. A built object holds
 * the root and its views in final fields and is not changed afterwards.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;
import com.bs.feifubao.view.MViewPager;
import com.bs.feifubao.view.MyBanner;
import com.bs.feifubao.view.VerticalScrollLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

public final class FragmentAppHomeBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts its argument to this
   * type, so a root of any other class fails with ClassCastException, but only after all sixty
   * lookups have succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as MyBanner, while bannerOrderActive and bannerTop below are Banner. The lookup in
   * bind checks against the declared type, so the layout must supply that class, or a subclass,
   * under each ID.
   */
  @NonNull
  public final MyBanner bannerAdvCapsule;

  @NonNull
  public final MyBanner bannerAdvShop;

  @NonNull
  public final Banner bannerOrderActive;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final AppCompatTextView btnUnloginTips;

  @NonNull
  public final ConstraintLayout clScrollTips;

  @NonNull
  public final ConstraintLayout clUnloginTips;

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Found by findChildViewById, which searches the root's descendants and skips the root itself.
   * This is therefore a CoordinatorLayout nested under rootView, not the same object. A layout
   * whose root alone carried this ID would fail the lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatViewBall floatView;

  @NonNull
  public final HorizontalScrollView hsvTopMenuSecond;

  @NonNull
  public final ImageView ivAdvShopIcon;

  @NonNull
  public final ImageView ivAdvShopIcon2;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivIconRate;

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
  public final ImageView ivUserChatEnvelope;

  @NonNull
  public final LinearLayout llAdvBannerShop;

  @NonNull
  public final LinearLayout llAdvShopParent;

  /**
   * Declared as RelativeLayout, although its neighbours with the ll prefix are LinearLayout. The
   * declared type is what bind's lookup checks against, so go by it, not by the prefix.
   */
  @NonNull
  public final RelativeLayout llBgRoot;

  @NonNull
  public final LinearLayout llExchangeRate;

  @NonNull
  public final LinearLayout llLayoutTop;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTakeoutOrderActive;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleWhite;

  /**
   * Also a RelativeLayout despite the ll prefix; the same rule as for llBgRoot applies.
   */
  @NonNull
  public final RelativeLayout llTopBgTitle;

  @NonNull
  public final LinearLayout llTopMenuSecondParent;

  @NonNull
  public final LottieAnimationView lottieRedPacket;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup. Callers get only
   * the View API unless they cast.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAdvShopIcon;

  @NonNull
  public final RelativeLayout rlAdvShopIcon2;

  @NonNull
  public final RelativeLayout rlArrowRight;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * The rl prefix here names a RecyclerView, unlike the RelativeLayout fields rlAdvShopIcon
   * through rlIndicator. Use the declared type when working with it.
   */
  @NonNull
  public final RecyclerView rlShopItem1;

  @NonNull
  public final RecyclerView rlShopItem2;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvTopMenuFirst;

  @NonNull
  public final VerticalScrollLayout scrollLayoutRate;

  @NonNull
  public final TextSwitcher scrollingText;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final Toolbar tbTopBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvUnloginTips;

  @NonNull
  public final TextView tvUserChatCount;

  @NonNull
  public final MViewPager viewPager;

  /**
   * Stores each argument as given, with no checks of its own; it relies on bind having verified
   * that every reference is non-null. Parameters are positional, and twelve share the type
   * LinearLayout. Two of them swapped in the call from bind would still compile but bind each
   * field to the other's view, so keep the parameter order, the assignments and bind's argument
   * list aligned.
   */
  private FragmentAppHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyBanner bannerAdvCapsule,
      @NonNull MyBanner bannerAdvShop, @NonNull Banner bannerOrderActive, @NonNull Banner bannerTop,
      @NonNull AppCompatTextView btnUnloginTips, @NonNull ConstraintLayout clScrollTips,
      @NonNull ConstraintLayout clUnloginTips, @NonNull ClassicsHeader classHeader,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FloatViewBall floatView, @NonNull HorizontalScrollView hsvTopMenuSecond,
      @NonNull ImageView ivAdvShopIcon, @NonNull ImageView ivAdvShopIcon2,
      @NonNull ImageView ivArrowRight, @NonNull AppCompatImageView ivIcon,
      @NonNull ImageView ivIconRate, @NonNull ImageView ivLocation, @NonNull AppCompatImageView ivS,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSuangDang, @NonNull ImageView ivUserChat,
      @NonNull ImageView ivUserChatEnvelope, @NonNull LinearLayout llAdvBannerShop,
      @NonNull LinearLayout llAdvShopParent, @NonNull RelativeLayout llBgRoot,
      @NonNull LinearLayout llExchangeRate, @NonNull LinearLayout llLayoutTop,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMenu, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTakeoutOrderActive,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleWhite,
      @NonNull RelativeLayout llTopBgTitle, @NonNull LinearLayout llTopMenuSecondParent,
      @NonNull LottieAnimationView lottieRedPacket, @NonNull View mainLine,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAdvShopIcon,
      @NonNull RelativeLayout rlAdvShopIcon2, @NonNull RelativeLayout rlArrowRight,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlIndicator,
      @NonNull RecyclerView rlShopItem1, @NonNull RecyclerView rlShopItem2,
      @NonNull RecyclerView rvGrid, @NonNull RecyclerView rvTab, @NonNull RecyclerView rvTopMenuFirst,
      @NonNull VerticalScrollLayout scrollLayoutRate, @NonNull TextSwitcher scrollingText,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull Toolbar tbTopBar,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch,
      @NonNull AppCompatTextView tvUnloginTips, @NonNull TextView tvUserChatCount,
      @NonNull MViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerAdvCapsule = bannerAdvCapsule;
    this.bannerAdvShop = bannerAdvShop;
    this.bannerOrderActive = bannerOrderActive;
    this.bannerTop = bannerTop;
    this.btnUnloginTips = btnUnloginTips;
    this.clScrollTips = clScrollTips;
    this.clUnloginTips = clUnloginTips;
    this.classHeader = classHeader;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.floatView = floatView;
    this.hsvTopMenuSecond = hsvTopMenuSecond;
    this.ivAdvShopIcon = ivAdvShopIcon;
    this.ivAdvShopIcon2 = ivAdvShopIcon2;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.ivIconRate = ivIconRate;
    this.ivLocation = ivLocation;
    this.ivS = ivS;
    this.ivSearch = ivSearch;
    this.ivSuangDang = ivSuangDang;
    this.ivUserChat = ivUserChat;
    this.ivUserChatEnvelope = ivUserChatEnvelope;
    this.llAdvBannerShop = llAdvBannerShop;
    this.llAdvShopParent = llAdvShopParent;
    this.llBgRoot = llBgRoot;
    this.llExchangeRate = llExchangeRate;
    this.llLayoutTop = llLayoutTop;
    this.llLocation = llLocation;
    this.llMenu = llMenu;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.llTakeoutOrderActive = llTakeoutOrderActive;
    this.llTitle = llTitle;
    this.llTitleWhite = llTitleWhite;
    this.llTopBgTitle = llTopBgTitle;
    this.llTopMenuSecondParent = llTopMenuSecondParent;
    this.lottieRedPacket = lottieRedPacket;
    this.mainLine = mainLine;
    this.refreshLayout = refreshLayout;
    this.rlAdvShopIcon = rlAdvShopIcon;
    this.rlAdvShopIcon2 = rlAdvShopIcon2;
    this.rlArrowRight = rlArrowRight;
    this.rlBanner = rlBanner;
    this.rlIndicator = rlIndicator;
    this.rlShopItem1 = rlShopItem1;
    this.rlShopItem2 = rlShopItem2;
    this.rvGrid = rvGrid;
    this.rvTab = rvTab;
    this.rvTopMenuFirst = rvTopMenuFirst;
    this.scrollLayoutRate = scrollLayoutRate;
    this.scrollingText = scrollingText;
    this.shimmerContainer = shimmerContainer;
    this.tbTopBar = tbTopBar;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvUnloginTips = tvUnloginTips;
    this.tvUserChatCount = tvUserChatCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object bind received, not a copy, so changes made through it show in the
    // bound hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element is inflated with no parent to resolve its layout_
    // attributes against, so LayoutInflater drops those attributes on the root. Use the
    // three-argument form with the real container when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. With true, LayoutInflater
    // returns the parent rather than the layout's root, and bind must receive the
    // CoordinatorLayout root. The parent is still passed so that the root gets layout params
    // generated by that parent.
    View root = inflater.inflate(R.layout.fragment_app_home, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception arrives with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a hierarchy holding every ID below among its descendants. Either
   * a binding with all sixty views comes back, or an exception is thrown; there is no partial
   * result.
   */
  @NonNull
  public static FragmentAppHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step stores the ID in id first and then looks it up. When a lookup fails and the
      // block is left, id therefore still names the view that was not found; reversing the two
      // lines would report the previous ID instead.
      id = R.id.app_bar_layout;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view with the right ID but an incompatible class therefore throws
      // ClassCastException here rather than yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of the root carries this ID. Checks run in field order
      // and stop at the first gap, so with both iv_s and view_pager absent, the message names only
      // iv_s.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_adv_capsule;
      MyBanner bannerAdvCapsule = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdvCapsule == null) {
        break missingId;
      }

      id = R.id.banner_adv_shop;
      MyBanner bannerAdvShop = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdvShop == null) {
        break missingId;
      }

      id = R.id.banner_order_active;
      Banner bannerOrderActive = ViewBindings.findChildViewById(rootView, id);
      if (bannerOrderActive == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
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
      ConstraintLayout clUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (clUnloginTips == null) {
        break missingId;
      }

      // This ID and refreshLayout use camelCase, while most IDs use underscores. The R field names
      // must match the layout's android:id values exactly, so renaming either side alone breaks
      // compilation of this lookup.
      id = R.id.classHeader;
      ClassicsHeader classHeader = ViewBindings.findChildViewById(rootView, id);
      if (classHeader == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Searches only below the root; the coordinator field comment explains why this cannot match
      // rootView itself.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.float_view;
      FloatViewBall floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.hsv_top_menu_second;
      HorizontalScrollView hsvTopMenuSecond = ViewBindings.findChildViewById(rootView, id);
      if (hsvTopMenuSecond == null) {
        break missingId;
      }

      id = R.id.iv_adv_shop_icon;
      ImageView ivAdvShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_adv_shop_icon2;
      ImageView ivAdvShopIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvShopIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_rate;
      ImageView ivIconRate = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRate == null) {
        break missingId;
      }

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

      id = R.id.iv_user_chat_envelope;
      ImageView ivUserChatEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivUserChatEnvelope == null) {
        break missingId;
      }

      id = R.id.ll_adv_banner_shop;
      LinearLayout llAdvBannerShop = ViewBindings.findChildViewById(rootView, id);
      if (llAdvBannerShop == null) {
        break missingId;
      }

      id = R.id.ll_adv_shop_parent;
      LinearLayout llAdvShopParent = ViewBindings.findChildViewById(rootView, id);
      if (llAdvShopParent == null) {
        break missingId;
      }

      id = R.id.ll_bg_root;
      RelativeLayout llBgRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBgRoot == null) {
        break missingId;
      }

      id = R.id.ll_exchange_rate;
      LinearLayout llExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeRate == null) {
        break missingId;
      }

      id = R.id.ll_layout_top;
      LinearLayout llLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutTop == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_takeout_order_active;
      LinearLayout llTakeoutOrderActive = ViewBindings.findChildViewById(rootView, id);
      if (llTakeoutOrderActive == null) {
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

      id = R.id.ll_top_menu_second_parent;
      LinearLayout llTopMenuSecondParent = ViewBindings.findChildViewById(rootView, id);
      if (llTopMenuSecondParent == null) {
        break missingId;
      }

      id = R.id.lottie_red_packet;
      LottieAnimationView lottieRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (lottieRedPacket == null) {
        break missingId;
      }

      // Because the variable is typed as View, this check only requires that some view with ID
      // main_line exists.
      id = R.id.main_line;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_adv_shop_icon;
      RelativeLayout rlAdvShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvShopIcon == null) {
        break missingId;
      }

      id = R.id.rl_adv_shop_icon2;
      RelativeLayout rlAdvShopIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvShopIcon2 == null) {
        break missingId;
      }

      id = R.id.rl_arrow_right;
      RelativeLayout rlArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (rlArrowRight == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      // Looked up as RecyclerView; see the rlShopItem1 field for the prefix mismatch.
      id = R.id.rl_shop_item1;
      RecyclerView rlShopItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlShopItem1 == null) {
        break missingId;
      }

      id = R.id.rl_shop_item2;
      RecyclerView rlShopItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlShopItem2 == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_top_menu_first;
      RecyclerView rvTopMenuFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMenuFirst == null) {
        break missingId;
      }

      id = R.id.scroll_layout_rate;
      VerticalScrollLayout scrollLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutRate == null) {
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

      id = R.id.tb_top_bar;
      Toolbar tbTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTopBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_unlogin_tips;
      AppCompatTextView tvUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloginTips == null) {
        break missingId;
      }

      id = R.id.tv_user_chat_count;
      TextView tvUserChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChatCount == null) {
        break missingId;
      }

      // Last of the sixty lookups. Passing this check means every earlier one succeeded too, since
      // any failure leaves the block before reaching here.
      id = R.id.view_pager;
      MViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The only way out of the labelled block that does not fall through to the throw below. The
      // cast of rootView happens here, after all lookups, so a root of the wrong class is reported
      // only once every child has been found.
      return new FragmentAppHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          bannerAdvCapsule, bannerAdvShop, bannerOrderActive, bannerTop, btnUnloginTips,
          clScrollTips, clUnloginTips, classHeader, collapsingToolbar, coordinator, floatView,
          hsvTopMenuSecond, ivAdvShopIcon, ivAdvShopIcon2, ivArrowRight, ivIcon, ivIconRate,
          ivLocation, ivS, ivSearch, ivSuangDang, ivUserChat, ivUserChatEnvelope, llAdvBannerShop,
          llAdvShopParent, llBgRoot, llExchangeRate, llLayoutTop, llLocation, llMenu, llSearch,
          llTab, llTakeoutOrderActive, llTitle, llTitleWhite, llTopBgTitle, llTopMenuSecondParent,
          lottieRedPacket, mainLine, refreshLayout, rlAdvShopIcon, rlAdvShopIcon2, rlArrowRight,
          rlBanner, rlIndicator, rlShopItem1, rlShopItem2, rvGrid, rvTab, rvTopMenuFirst,
          scrollLayoutRate, scrollingText, shimmerContainer, tbTopBar, tvLocation, tvSearch,
          tvUnloginTips, tvUserChatCount, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form. For example, a missing banner_top gives a name ending in
    // id/banner_top, which is far easier to match against the layout XML than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, since the method is marked @NonNull.
    // Both inflate methods let it propagate unchanged to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
