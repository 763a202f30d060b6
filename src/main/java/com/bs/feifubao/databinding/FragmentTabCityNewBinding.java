/*
 * Wraps the inflated fragment_tab_city_new layout, whose root is a FrameLayout, and exposes 27 of
 * its child views as public final fields. The inflate overloads inflate the layout, optionally add
 * it to a parent, and hand the root to bind. bind looks up each child ID in declaration order and
 * constructs the binding only when all of them resolve. On the first missing ID it throws with
 * that ID's resource name, so a partly bound instance never exists. The fields are set once in the
 * private constructor and never reassigned.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;
import com.youth.banner.Banner;

public final class FragmentTabCityNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every child field here, never null on a constructed binding, because bind constructs only
   * after all 27 lookups return non-null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flFist;

  @NonNull
  public final FloatViewBall floatView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMenuNotice;

  @NonNull
  public final ImageView ivMenuOnlineService;

  @NonNull
  public final ImageView ivMenuPublish;

  @NonNull
  public final LinearLayout llHouseFilter;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRecruitFilter;

  /**
   * Declared as RadiusLinearLayout. findViewById's generic result is cast on assignment in bind,
   * so a view of an unrelated class under ll_search throws ClassCastException there; the same
   * holds for every typed field.
   */
  @NonNull
  public final RadiusLinearLayout llSearch;

  @NonNull
  public final LinearLayout llTaotaoFilter;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNewsCategory;

  @NonNull
  public final RecyclerView rvTaotaoTopMenu;

  @NonNull
  public final RecyclerView rvTopMenu;

  @NonNull
  public final SwitchButton switchGuarantee;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHouseFilter1;

  @NonNull
  public final TextView tvHouseFilter2;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRecruitFilter1;

  @NonNull
  public final TextView tvRecruitFilter2;

  @NonNull
  public final TextView tvTaotaoFilter1;

  /**
   * Private; bind is the only caller, and it passes the root followed by the children in the same
   * order as the fields.
   */
  private FragmentTabCityNewBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flFist, @NonNull FloatViewBall floatView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMenuNotice, @NonNull ImageView ivMenuOnlineService,
      @NonNull ImageView ivMenuPublish, @NonNull LinearLayout llHouseFilter,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llRecruitFilter,
      @NonNull RadiusLinearLayout llSearch, @NonNull LinearLayout llTaotaoFilter,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNewsCategory,
      @NonNull RecyclerView rvTaotaoTopMenu, @NonNull RecyclerView rvTopMenu,
      @NonNull SwitchButton switchGuarantee, @NonNull TabLayout tabLayout,
      @NonNull TextView tvHouseFilter1, @NonNull TextView tvHouseFilter2,
      @NonNull TextView tvLocation, @NonNull TextView tvRecruitFilter1,
      @NonNull TextView tvRecruitFilter2, @NonNull TextView tvTaotaoFilter1) {
    this.rootView = rootView;
    this.banner = banner;
    this.flFist = flFist;
    this.floatView = floatView;
    this.ivHead = ivHead;
    this.ivMenuNotice = ivMenuNotice;
    this.ivMenuOnlineService = ivMenuOnlineService;
    this.ivMenuPublish = ivMenuPublish;
    this.llHouseFilter = llHouseFilter;
    this.llLocation = llLocation;
    this.llRecruitFilter = llRecruitFilter;
    this.llSearch = llSearch;
    this.llTaotaoFilter = llTaotaoFilter;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rvNewsCategory = rvNewsCategory;
    this.rvTaotaoTopMenu = rvTaotaoTopMenu;
    this.rvTopMenu = rvTopMenu;
    this.switchGuarantee = switchGuarantee;
    this.tabLayout = tabLayout;
    this.tvHouseFilter1 = tvHouseFilter1;
    this.tvHouseFilter2 = tvHouseFilter2;
    this.tvLocation = tvLocation;
    this.tvRecruitFilter1 = tvRecruitFilter1;
    this.tvRecruitFilter2 = tvRecruitFilter2;
    this.tvTaotaoFilter1 = tvTaotaoFilter1;
  }

  /**
   * Returns the FrameLayout handed to bind, which for the inflate overloads is the freshly
   * inflated root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent is passed only so layout params can be
    // built. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab_city_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs immediately, so a layout lacking any of the 27 IDs fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static FragmentTabCityNewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds exactly the ID whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups stop at the first failure. If several IDs are absent, only the earliest in this
      // order is reported.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_fist;
      FrameLayout flFist = rootView.findViewById(id);
      if (flFist == null) {
        break missingId;
      }

      id = R.id.float_view;
      FloatViewBall floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      // Worked case: if iv_head is absent, banner, fl_fist and float_view resolve, id becomes
      // R.id.iv_head, the lookup returns null, and control leaves the block with id still set to
      // iv_head.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_menu_notice;
      ImageView ivMenuNotice = rootView.findViewById(id);
      if (ivMenuNotice == null) {
        break missingId;
      }

      id = R.id.iv_menu_online_service;
      ImageView ivMenuOnlineService = rootView.findViewById(id);
      if (ivMenuOnlineService == null) {
        break missingId;
      }

      id = R.id.iv_menu_publish;
      ImageView ivMenuPublish = rootView.findViewById(id);
      if (ivMenuPublish == null) {
        break missingId;
      }

      id = R.id.ll_house_filter;
      LinearLayout llHouseFilter = rootView.findViewById(id);
      if (llHouseFilter == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_recruit_filter;
      LinearLayout llRecruitFilter = rootView.findViewById(id);
      if (llRecruitFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RadiusLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_taotao_filter;
      LinearLayout llTaotaoFilter = rootView.findViewById(id);
      if (llTaotaoFilter == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_news_category;
      RecyclerView rvNewsCategory = rootView.findViewById(id);
      if (rvNewsCategory == null) {
        break missingId;
      }

      id = R.id.rv_taotao_top_menu;
      RecyclerView rvTaotaoTopMenu = rootView.findViewById(id);
      if (rvTaotaoTopMenu == null) {
        break missingId;
      }

      id = R.id.rv_top_menu;
      RecyclerView rvTopMenu = rootView.findViewById(id);
      if (rvTopMenu == null) {
        break missingId;
      }

      id = R.id.switch_guarantee;
      SwitchButton switchGuarantee = rootView.findViewById(id);
      if (switchGuarantee == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_house_filter_1;
      TextView tvHouseFilter1 = rootView.findViewById(id);
      if (tvHouseFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_house_filter_2;
      TextView tvHouseFilter2 = rootView.findViewById(id);
      if (tvHouseFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_recruit_filter_1;
      TextView tvRecruitFilter1 = rootView.findViewById(id);
      if (tvRecruitFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_recruit_filter_2;
      TextView tvRecruitFilter2 = rootView.findViewById(id);
      if (tvRecruitFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_taotao_filter_1;
      TextView tvTaotaoFilter1 = rootView.findViewById(id);
      if (tvTaotaoFilter1 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after every lookup. A root of another type with a
      // missing child therefore reports the missing ID first; with all children present it fails
      // here with ClassCastException.
      return new FragmentTabCityNewBinding((FrameLayout) rootView, banner, flFist, floatView, ivHead,
          ivMenuNotice, ivMenuOnlineService, ivMenuPublish, llHouseFilter, llLocation,
          llRecruitFilter, llSearch, llTaotaoFilter, llTitle, llTop, recycler, refreshLayout,
          rvNewsCategory, rvTaotaoTopMenu, rvTopMenu, switchGuarantee, tabLayout, tvHouseFilter1,
          tvHouseFilter2, tvLocation, tvRecruitFilter1, tvRecruitFilter2, tvTaotaoFilter1);
    }
    // Reached only through a break. The message ends in the entry name, for example id/iv_head for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
