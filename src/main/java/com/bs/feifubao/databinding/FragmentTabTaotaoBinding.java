/*
 * Gives a fragment typed, non-null access to the views of the fragment_tab_taotao layout. Both
 * inflate methods build the view tree and then call bind, which can also be called on a root that
 * already exists. bind looks up each required view by its R.id under the root and passes them all
 * to the private constructor. The included top section is wrapped in its own LayoutTaoTopBinding,
 * so its children are reached through layoutTop rather than directly. If any required view is
 * absent, bind throws instead of returning a partly filled object, so every public field of a
 * returned instance is set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the private constructor, so outside code can obtain an
 * instance only through bind or inflate.
 */
public final class FragmentTabTaotaoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to FrameLayout,
   * so a layout whose root has another type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flFist;

  @NonNull
  public final FloatViewBall floatView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivMenuNotice;

  @NonNull
  public final ImageView ivMenuOnlineService;

  @NonNull
  public final ImageView ivMenuPublish;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUserChat;

  @NonNull
  public final ImageView ivUserChatEnvelope;

  /**
   * Holds a nested binding rather than a view, built by LayoutTaoTopBinding.bind on the view found
   * under R.id.layoutTop.
   */
  @NonNull
  public final LayoutTaoTopBinding layoutTop;

  @NonNull
  public final LinearLayout llChatCountTag;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleWhite;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextSwitcher scrollingText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChatCountTag;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUserChatCount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Many parameters share
   * a type, such as the eight ImageViews, so a swap in the argument order would still compile but
   * would wire fields to the wrong views.
   */
  private FragmentTabTaotaoBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout flFist, @NonNull FloatViewBall floatView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack1, @NonNull ImageView ivMenuNotice,
      @NonNull ImageView ivMenuOnlineService, @NonNull ImageView ivMenuPublish,
      @NonNull ImageView ivSearch, @NonNull ImageView ivUserChat,
      @NonNull ImageView ivUserChatEnvelope, @NonNull LayoutTaoTopBinding layoutTop,
      @NonNull LinearLayout llChatCountTag, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleWhite, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextSwitcher scrollingText,
      @NonNull TabLayout tabLayout, @NonNull TextView tvChatCountTag, @NonNull TextView tvLocation,
      @NonNull TextView tvSearch, @NonNull TextView tvUserChatCount, @NonNull View vLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flFist = flFist;
    this.floatView = floatView;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivMenuNotice = ivMenuNotice;
    this.ivMenuOnlineService = ivMenuOnlineService;
    this.ivMenuPublish = ivMenuPublish;
    this.ivSearch = ivSearch;
    this.ivUserChat = ivUserChat;
    this.ivUserChatEnvelope = ivUserChatEnvelope;
    this.layoutTop = layoutTop;
    this.llChatCountTag = llChatCountTag;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.llTitleWhite = llTitleWhite;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollingText = scrollingText;
    this.tabLayout = tabLayout;
    this.tvChatCountTag = tvChatCountTag;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvUserChatCount = tvUserChatCount;
    this.vLine = vLine;
  }

  /**
   * Returns the same FrameLayout that bind received; after inflate(inflater) it has no parent, so
   * the caller must attach it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTabTaotaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentTabTaotaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent is still used to build that root's layout params. Attaching is then done by hand
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_tab_taotao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws for a missing view, the root is
    // left in parent.
    return bind(root);
  }

  /**
   * Looks up 26 views under rootView in a fixed order and stops at the first one that is not
   * found.
   */
  @NonNull
  public static FragmentTabTaotaoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the block, it still
    // holds the ID that was not found.
    int id;
    // The labeled block replaces a chain of nested ifs. Each break jumps past the return to the
    // error path below, so only a run in which all lookups succeed reaches the constructor call.
    missingId: {
      // findChildViewById is generic, so a view of another class under this ID would fail with a
      // ClassCastException at this assignment rather than being reported as missing.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_fist;
      FrameLayout flFist = ViewBindings.findChildViewById(rootView, id);
      if (flFist == null) {
        break missingId;
      }

      id = R.id.float_view;
      FloatViewBall floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_menu_notice;
      ImageView ivMenuNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuNotice == null) {
        break missingId;
      }

      id = R.id.iv_menu_online_service;
      ImageView ivMenuOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOnlineService == null) {
        break missingId;
      }

      id = R.id.iv_menu_publish;
      ImageView ivMenuPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuPublish == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      // Found as a plain View because it is only handed to LayoutTaoTopBinding.bind, which binds
      // the included layout itself.
      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Built between the lookups, so any exception raised here ends bind before the later views
      // are searched.
      LayoutTaoTopBinding binding_layoutTop = LayoutTaoTopBinding.bind(layoutTop);

      id = R.id.ll_chat_count_tag;
      LinearLayout llChatCountTag = ViewBindings.findChildViewById(rootView, id);
      if (llChatCountTag == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_chat_count_tag;
      TextView tvChatCountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCountTag == null) {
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

      // The cast comes after every lookup, so a root that is not a FrameLayout gets through all
      // the searches and then fails here with a ClassCastException, not with the missing-view
      // message.
      return new FragmentTabTaotaoBinding((FrameLayout) rootView, appBar, flFist, floatView, ivBack,
          ivBack1, ivMenuNotice, ivMenuOnlineService, ivMenuPublish, ivSearch, ivUserChat,
          ivUserChatEnvelope, binding_layoutTop, llChatCountTag, llLocation, llSearch, llTitle,
          llTitleWhite, recycler, refreshLayout, scrollingText, tabLayout, tvChatCountTag,
          tvLocation, tvSearch, tvUserChatCount, vLine);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; any later absent views are not
    // listed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
