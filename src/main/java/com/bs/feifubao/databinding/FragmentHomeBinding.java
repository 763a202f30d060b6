/*
 * Gives typed references to the views of the fragment_home layout. The inflate overloads turn the
 * layout into a view tree and hand its root to bind. bind looks up thirty-two child views by ID,
 * wraps the included top section in its own LayoutHomePageConBinding, and passes everything to the
 * private constructor. Either every reference is set or bind throws, so code holding an instance
 * can use each field without a null check. The fields are final and set once, and the binding
 * keeps no other state.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot; bind
   * fills it by casting whatever view it was given to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView btnUnloginTips;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clUnloginTips;

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A second CoordinatorLayout, looked up by ID inside the root; it is a different object from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A custom FloatViewBall view that bind requires like any other, so the layout must keep an
   * element of this type under the float_view ID or binding fails.
   */
  @NonNull
  public final FloatViewBall floatView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSuangDang;

  @NonNull
  public final ImageView ivUserChat;

  @NonNull
  public final ImageView ivUserChatEnvelope;

  /**
   * Not a view but a nested binding for the included top section; its own bind runs inside this
   * class's bind, so its fields are ready as soon as this object exists.
   */
  @NonNull
  public final LayoutHomePageConBinding layoutTop;

  @NonNull
  public final RelativeLayout llBgRoot;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTakeoutOrderActive;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleWhite;

  @NonNull
  public final LinearLayout llTopBgTitle;

  @NonNull
  public final LottieAnimationView lottieRedPacket;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextSwitcher scrollingText;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final AppCompatTextView tvUnloginTips;

  @NonNull
  public final TextView tvUserChatCount;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the constructor itself stores the arguments without checking them.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatTextView btnUnloginTips, @NonNull CircleImageView civHead,
      @NonNull ConstraintLayout clUnloginTips, @NonNull ClassicsHeader classHeader,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FloatViewBall floatView, @NonNull AppCompatImageView ivIcon,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSearch, @NonNull ImageView ivSuangDang,
      @NonNull ImageView ivUserChat, @NonNull ImageView ivUserChatEnvelope,
      @NonNull LayoutHomePageConBinding layoutTop, @NonNull RelativeLayout llBgRoot,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTakeoutOrderActive, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleWhite, @NonNull LinearLayout llTopBgTitle,
      @NonNull LottieAnimationView lottieRedPacket, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextSwitcher scrollingText,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch, @NonNull TextView tvStatusText,
      @NonNull AppCompatTextView tvUnloginTips, @NonNull TextView tvUserChatCount,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUnloginTips = btnUnloginTips;
    this.civHead = civHead;
    this.clUnloginTips = clUnloginTips;
    this.classHeader = classHeader;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.floatView = floatView;
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.ivSuangDang = ivSuangDang;
    this.ivUserChat = ivUserChat;
    this.ivUserChatEnvelope = ivUserChatEnvelope;
    this.layoutTop = layoutTop;
    this.llBgRoot = llBgRoot;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.llTakeoutOrderActive = llTakeoutOrderActive;
    this.llTitle = llTitle;
    this.llTitleWhite = llTitleWhite;
    this.llTopBgTitle = llTopBgTitle;
    this.lottieRedPacket = lottieRedPacket;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollingText = scrollingText;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvStatusText = tvStatusText;
    this.tvUnloginTips = tvUnloginTips;
    this.tvUserChatCount = tvUserChatCount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object on every call: the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // it would return the parent, and bind would be handed the parent instead of the
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing required view throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated fragment_home tree and needs rootView to be a CoordinatorLayout. A
   * root of another type passes all the lookups and only fails with a ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first is
      // reported: with both civ_head and v_line absent, the message names civ_head.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_unlogin_tips;
      AppCompatTextView btnUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (btnUnloginTips == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cl_unlogin_tips;
      ConstraintLayout clUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (clUnloginTips == null) {
        break missingId;
      }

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

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.layout_top;
      // The include's root is fetched as a plain View; its typed children come from the nested
      // bind that follows.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view exception for a view inside the included
      // layout, which leaves this method before ll_bg_root and the later IDs are checked.
      LayoutHomePageConBinding binding_layoutTop = LayoutHomePageConBinding.bind(layoutTop);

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
      LinearLayout llTopBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopBgTitle == null) {
        break missingId;
      }

      id = R.id.lottie_red_packet;
      LottieAnimationView lottieRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (lottieRedPacket == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the cast of rootView is the last point
      // at which this method can fail.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, btnUnloginTips,
          civHead, clUnloginTips, classHeader, collapsingToolbar, coordinator, floatView, ivIcon,
          ivLocation, ivSearch, ivSuangDang, ivUserChat, ivUserChatEnvelope, binding_layoutTop,
          llBgRoot, llLocation, llSearch, llTakeoutOrderActive, llTitle, llTitleWhite, llTopBgTitle,
          lottieRedPacket, recycler, refreshLayout, scrollingText, tvLocation, tvSearch,
          tvStatusText, tvUnloginTips, tvUserChatCount, vLine);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the
    // package:type/entry form, such as com.bs.feifubao:id/recycler, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
