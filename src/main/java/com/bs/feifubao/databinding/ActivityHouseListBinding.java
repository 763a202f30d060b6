/*
 * Holds typed references to the views of the activity_house_list layout, so callers need no
 * findViewById calls of their own. Either inflate method builds the layout and hands its root to
 * bind. bind looks up each required id in a fixed order. It either returns a binding holding every
 * view or throws, naming the first id it could not find. The binding keeps no state beyond these
 * final references, all set once by the private constructor, so it stays tied to the one view tree
 * it was made from.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityHouseListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final TextView options1Tv;

  @NonNull
  public final TextView options2Tv;

  @NonNull
  public final TextView options3Tv;

  @NonNull
  public final TextView options4Tv;

  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlWrite;

  @NonNull
  public final CoordinatorLayout scrollView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TwinklingRefreshLayout trefreshHourse;

  @NonNull
  public final TextView tvRentHouse;

  /**
   * Typed as ImageView here, so the tv_title_back view in this layout must be an ImageView. The
   * search list binding types the same id as TextView. A view of another class under this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvTitleBack;

  @NonNull
  public final TextView tvTwoHandHouse;

  /**
   * Private, so bind is the only way to create a binding; it stores each view as given and does no
   * checks of its own, relying on bind to have rejected nulls.
   */
  private ActivityHouseListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView backTv, @NonNull Banner banner, @NonNull View divider,
      @NonNull FrameLayout flTopTitle, @NonNull TextView options1Tv, @NonNull TextView options2Tv,
      @NonNull TextView options3Tv, @NonNull TextView options4Tv,
      @NonNull LuRecyclerView recyclerView, @NonNull RelativeLayout rlWrite,
      @NonNull CoordinatorLayout scrollView, @NonNull EditText searchEt,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout titleView,
      @NonNull TwinklingRefreshLayout trefreshHourse, @NonNull TextView tvRentHouse,
      @NonNull ImageView tvTitleBack, @NonNull TextView tvTwoHandHouse) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backTv = backTv;
    this.banner = banner;
    this.divider = divider;
    this.flTopTitle = flTopTitle;
    this.options1Tv = options1Tv;
    this.options2Tv = options2Tv;
    this.options3Tv = options3Tv;
    this.options4Tv = options4Tv;
    this.recyclerView = recyclerView;
    this.rlWrite = rlWrite;
    this.scrollView = scrollView;
    this.searchEt = searchEt;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.trefreshHourse = trefreshHourse;
    this.tvRentHouse = tvRentHouse;
    this.tvTitleBack = tvTitleBack;
    this.tvTwoHandHouse = tvTwoHandHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no parent to be resolved against,
    // and false keeps the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; passing false means
    // the inflater never adds the view itself. If attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when bind throws for a missing view the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches rootView's descendants, never rootView itself. If rootView is
      // not a ViewGroup, every lookup returns null, so appbar, the first id, is the one reported.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_top_title;
      FrameLayout flTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.options1_tv;
      TextView options1Tv = ViewBindings.findChildViewById(rootView, id);
      if (options1Tv == null) {
        break missingId;
      }

      id = R.id.options2_tv;
      TextView options2Tv = ViewBindings.findChildViewById(rootView, id);
      if (options2Tv == null) {
        break missingId;
      }

      id = R.id.options3_tv;
      TextView options3Tv = ViewBindings.findChildViewById(rootView, id);
      if (options3Tv == null) {
        break missingId;
      }

      id = R.id.options4_tv;
      TextView options4Tv = ViewBindings.findChildViewById(rootView, id);
      if (options4Tv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_write;
      RelativeLayout rlWrite = ViewBindings.findChildViewById(rootView, id);
      if (rlWrite == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CoordinatorLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.trefresh_hourse;
      TwinklingRefreshLayout trefreshHourse = ViewBindings.findChildViewById(rootView, id);
      if (trefreshHourse == null) {
        break missingId;
      }

      id = R.id.tv_rent_house;
      TextView tvRentHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvRentHouse == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      ImageView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_house;
      TextView tvTwoHandHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoHandHouse == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-view error.
      return new ActivityHouseListBinding((LinearLayout) rootView, appbar, backTv, banner, divider,
          flTopTitle, options1Tv, options2Tv, options3Tv, options4Tv, recyclerView, rlWrite,
          scrollView, searchEt, titleLayout, titleView, trefreshHourse, tvRentHouse, tvTitleBack,
          tvTwoHandHouse);
    }
    // getResourceName gives the full package:type/entry name of the id, so a missing back_tv is
    // reported with a name ending in id/back_tv. If several views are missing, only the first in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
