/*
 * Holds typed references into the layout_tab_kl_mall_top layout: an XBanner, two RecyclerViews, a
 * LinearLayout, two plain Views and the LinearLayout root. Inflation routes into bind, which looks
 * up six children in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. The root is exposed twice, through getRoot and the mallTopLayout field, and both
 * refer to the same object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.stx.xhb.androidx.XBanner;

public final class LayoutTabKlMallTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final LinearLayout llShowAll;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mallTopLayout;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Typed as plain View, so the layout may use any view class under this id and the one below.
   */
  @NonNull
  public final View vBannerMarginBottom;

  @NonNull
  public final View vBannerMarginTop;

  private LayoutTabKlMallTopBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull LinearLayout llShowAll, @NonNull LinearLayout mallTopLayout,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvMenu,
      @NonNull View vBannerMarginBottom, @NonNull View vBannerMarginTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.llShowAll = llShowAll;
    this.mallTopLayout = mallTopLayout;
    this.rvBanner = rvBanner;
    this.rvMenu = rvMenu;
    this.vBannerMarginBottom = vBannerMarginBottom;
    this.vBannerMarginTop = vBannerMarginTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabKlMallTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabKlMallTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_kl_mall_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabKlMallTopBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup so the code after the block can name it; banner
    // is checked first, so a root lacking every child reports banner.
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_show_all;
      LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no null check applies; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout mallTopLayout = (LinearLayout) rootView;

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.v_banner_margin_bottom;
      View vBannerMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBannerMarginBottom == null) {
        break missingId;
      }

      id = R.id.v_banner_margin_top;
      View vBannerMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (vBannerMarginTop == null) {
        break missingId;
      }

      // rootView and mallTopLayout are passed as the same LinearLayout object.
      return new LayoutTabKlMallTopBinding((LinearLayout) rootView, banner, llShowAll,
          mallTopLayout, rvBanner, rvMenu, vBannerMarginBottom, vBannerMarginTop);
    }
    // Converts the failed numeric id into its resource name so the exception message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
