/*
 * Binds the views of the home_top_list_item layout, whose root is a NestedScrollView, to typed
 * fields. The inflate overloads build the view tree from the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order. It either returns a binding holding
 * every one of them or throws, naming the first id it could not find. The root view is exposed
 * twice, through getRoot and through llLayoutTop, and both return the same object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.stx.xhb.androidx.XBanner;

public final class HomeTopListItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final XBanner bannerMiddle;

  @NonNull
  public final Space dividerCardPager;

  @NonNull
  public final Space dividerTopMenuFirst;

  @NonNull
  public final LinearLayout llAddMerchantsViewParent;

  /**
   * Not found by id: bind stores the root view itself here, so this field always equals getRoot().
   */
  @NonNull
  public final NestedScrollView llLayoutTop;

  @NonNull
  public final RelativeLayout llLayoutTopSub;

  @NonNull
  public final RecyclerView rvCardPager;

  @NonNull
  public final RecyclerView rvTopMenuFirst;

  private HomeTopListItemBinding(@NonNull NestedScrollView rootView,
      @NonNull XBanner bannerMiddle, @NonNull Space dividerCardPager,
      @NonNull Space dividerTopMenuFirst, @NonNull LinearLayout llAddMerchantsViewParent,
      @NonNull NestedScrollView llLayoutTop, @NonNull RelativeLayout llLayoutTopSub,
      @NonNull RecyclerView rvCardPager, @NonNull RecyclerView rvTopMenuFirst) {
    this.rootView = rootView;
    this.bannerMiddle = bannerMiddle;
    this.dividerCardPager = dividerCardPager;
    this.dividerTopMenuFirst = dividerTopMenuFirst;
    this.llAddMerchantsViewParent = llAddMerchantsViewParent;
    this.llLayoutTop = llLayoutTop;
    this.llLayoutTopSub = llLayoutTopSub;
    this.rvCardPager = rvCardPager;
    this.rvTopMenuFirst = rvTopMenuFirst;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false even when attaching, so inflate returns the layout's own root
    // rather than the parent; a given parent still supplies layout params. Attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_top_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id set to the
    // first required view that was absent. Reaching the return means all seven children were
    // found.
    missingId: {
      id = R.id.banner_middle;
      XBanner bannerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (bannerMiddle == null) {
        break missingId;
      }

      id = R.id.divider_card_pager;
      Space dividerCardPager = ViewBindings.findChildViewById(rootView, id);
      if (dividerCardPager == null) {
        break missingId;
      }

      id = R.id.divider_top_menu_first;
      Space dividerTopMenuFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopMenuFirst == null) {
        break missingId;
      }

      id = R.id.ll_add_merchants_view_parent;
      LinearLayout llAddMerchantsViewParent = ViewBindings.findChildViewById(rootView, id);
      if (llAddMerchantsViewParent == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a NestedScrollView fails
      // here with ClassCastException, not with the missing-id exception below.
      NestedScrollView llLayoutTop = (NestedScrollView) rootView;

      id = R.id.ll_layout_top_sub;
      RelativeLayout llLayoutTopSub = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutTopSub == null) {
        break missingId;
      }

      id = R.id.rv_card_pager;
      RecyclerView rvCardPager = ViewBindings.findChildViewById(rootView, id);
      if (rvCardPager == null) {
        break missingId;
      }

      id = R.id.rv_top_menu_first;
      RecyclerView rvTopMenuFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMenuFirst == null) {
        break missingId;
      }

      return new HomeTopListItemBinding((NestedScrollView) rootView, bannerMiddle,
          dividerCardPager, dividerTopMenuFirst, llAddMerchantsViewParent, llLayoutTop,
          llLayoutTopSub, rvCardPager, rvTopMenuFirst);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so an absent rv_card_pager is reported by that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
