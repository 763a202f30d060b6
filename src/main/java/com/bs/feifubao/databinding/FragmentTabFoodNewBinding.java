/*
 * Binds the views of the fragment_tab_food_new layout to typed fields so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the view tree and hands its
 * root to bind, or call bind on a tree they already inflated. bind looks up each required id in a
 * fixed order and wraps the included top section in its own LayoutFoodTopNewBinding. It builds the
 * instance only when every lookup succeeds; the first missing id aborts with an exception naming
 * it. After construction the object keeps the same view references for its lifetime and never
 * looks them up again.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds view references only; it registers no listeners and changes no view state.
 */
public final class FragmentTabFoodNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LayoutFoodTopNewBinding layoutTop;

  @NonNull
  public final LinearLayout llEmptyAddress;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final TextView tabCod;

  @NonNull
  public final TextView tabDislike;

  @NonNull
  public final TextView tabNew;

  @NonNull
  public final TextView tabPickup;

  @NonNull
  public final TextView tabSortType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMerchantTitle;

  @NonNull
  public final RadiusTextView tvOpenGps;

  @NonNull
  public final RadiusTextView tvSelectAddress;

  @NonNull
  public final View viewBg;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor checks nothing and only stores the references.
   */
  private FragmentTabFoodNewBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivHead, @NonNull ImageView ivNotice, @NonNull ImageView ivShop,
      @NonNull LayoutFoodTopNewBinding layoutTop, @NonNull LinearLayout llEmptyAddress,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llTab, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMerchant,
      @NonNull TextView tabCod, @NonNull TextView tabDislike, @NonNull TextView tabNew,
      @NonNull TextView tabPickup, @NonNull TextView tabSortType, @NonNull TextView tvLocation,
      @NonNull TextView tvMerchantTitle, @NonNull RadiusTextView tvOpenGps,
      @NonNull RadiusTextView tvSelectAddress, @NonNull View viewBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivHead = ivHead;
    this.ivNotice = ivNotice;
    this.ivShop = ivShop;
    this.layoutTop = layoutTop;
    this.llEmptyAddress = llEmptyAddress;
    this.llLocation = llLocation;
    this.llTab = llTab;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvMerchant = rvMerchant;
    this.tabCod = tabCod;
    this.tabDislike = tabDislike;
    this.tabNew = tabNew;
    this.tabPickup = tabPickup;
    this.tabSortType = tabSortType;
    this.tvLocation = tvLocation;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvOpenGps = tvOpenGps;
    this.tvSelectAddress = tvSelectAddress;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the very view that was passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentTabFoodNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent to build layout params from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabFoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching through it would make inflate return parent instead of the layout root that bind
    // needs. Passing parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.fragment_tab_food_new, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFoodNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing the error names only the
      // first. For example, if appBar is present but both iv_head and view_bg are absent, the
      // message reports iv_head.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Looked up as a plain View because only the included root is needed here. Its children are
      // resolved by LayoutFoodTopNewBinding.bind on the next line, which runs before the remaining
      // outer lookups.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutFoodTopNewBinding binding_layoutTop = LayoutFoodTopNewBinding.bind(layoutTop);

      id = R.id.ll_empty_address;
      LinearLayout llEmptyAddress = rootView.findViewById(id);
      if (llEmptyAddress == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_merchant;
      RecyclerView rvMerchant = rootView.findViewById(id);
      if (rvMerchant == null) {
        break missingId;
      }

      id = R.id.tab_cod;
      TextView tabCod = rootView.findViewById(id);
      if (tabCod == null) {
        break missingId;
      }

      id = R.id.tab_dislike;
      TextView tabDislike = rootView.findViewById(id);
      if (tabDislike == null) {
        break missingId;
      }

      id = R.id.tab_new;
      TextView tabNew = rootView.findViewById(id);
      if (tabNew == null) {
        break missingId;
      }

      id = R.id.tab_pickup;
      TextView tabPickup = rootView.findViewById(id);
      if (tabPickup == null) {
        break missingId;
      }

      id = R.id.tab_sortType;
      TextView tabSortType = rootView.findViewById(id);
      if (tabSortType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_merchant_title;
      TextView tvMerchantTitle = rootView.findViewById(id);
      if (tvMerchantTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_gps;
      // The result of findViewById is generic and is cast implicitly on assignment. If the view
      // under this id is not a RadiusTextView, a ClassCastException is thrown instead of the
      // missing-view path being taken.
      RadiusTextView tvOpenGps = rootView.findViewById(id);
      if (tvOpenGps == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      RadiusTextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, which is what lets every public field
      // carry @NonNull.
      return new FragmentTabFoodNewBinding((FrameLayout) rootView, appBar, ivHead, ivNotice, ivShop,
          binding_layoutTop, llEmptyAddress, llLocation, llTab, llTitle, refreshLayout, rvMerchant,
          tabCod, tabDislike, tabNew, tabPickup, tabSortType, tvLocation, tvMerchantTitle,
          tvOpenGps, tvSelectAddress, viewBg);
    }
    // Reached only through a break, with id still holding the id that was missing. getResourceName
    // turns it into package:type/name form, so the message reads like "Missing required view with
    // ID: <package>:id/tv_open_gps".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
