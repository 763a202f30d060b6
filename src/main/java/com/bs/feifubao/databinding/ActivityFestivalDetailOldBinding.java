/*
 * Holds typed references to the views of the activity_festival_detail_old layout, whose top view
 * is a RelativeLayout. The inflate methods build the view tree from that layout and pass it to
 * bind. bind looks up each required child by id and either builds an instance from all of them or
 * throws, naming the first id it could not find. Every field is assigned once in the private
 * constructor, so an instance returned by inflate or bind holds only non-null views.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityFestivalDetailOldBinding implements ViewBinding {
  /**
   * Top of the inflated tree and what getRoot returns; the public root field refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomGo;

  @NonNull
  public final ImageView ivBottomTitle;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivHighlightsImg;

  @NonNull
  public final ImageView ivMenuBack;

  @NonNull
  public final ImageView ivShear;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopShear;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rlCoupon;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final RecyclerView rlSelectGoods;

  /**
   * Not found by id: bind fills it by casting the view it was given, so it and rootView are one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityFestivalDetailOldBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivBottomGo,
      @NonNull ImageView ivBottomTitle, @NonNull ImageView ivGoTop,
      @NonNull ImageView ivHighlightsImg, @NonNull ImageView ivMenuBack, @NonNull ImageView ivShear,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivTopShear, @NonNull RelativeLayout llTop,
      @NonNull RecyclerView rlCoupon, @NonNull RecyclerView rlGoods,
      @NonNull RecyclerView rlSelectGoods, @NonNull RelativeLayout root,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivBottomGo = ivBottomGo;
    this.ivBottomTitle = ivBottomTitle;
    this.ivGoTop = ivGoTop;
    this.ivHighlightsImg = ivHighlightsImg;
    this.ivMenuBack = ivMenuBack;
    this.ivShear = ivShear;
    this.ivTopBg = ivTopBg;
    this.ivTopShear = ivTopShear;
    this.llTop = llTop;
    this.rlCoupon = rlCoupon;
    this.rlGoods = rlGoods;
    this.rlSelectGoods = rlSelectGoods;
    this.root = root;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The view an activity passes to setContentView or a caller adds to its own hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityFestivalDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // stays false here and is left to the addView call below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_festival_detail_old, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalDetailOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id holding exactly the view that
    // was not found. Lookups run in the fixed order below and only the first failure is reported.
    // For example, if fl_title exists but iv_back does not, the block exits with id equal to
    // R.id.iv_back and no later id is checked.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_go;
      ImageView ivBottomGo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomGo == null) {
        break missingId;
      }

      id = R.id.iv_bottom_title;
      ImageView ivBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTitle == null) {
        break missingId;
      }

      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.iv_highlights_img;
      ImageView ivHighlightsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightsImg == null) {
        break missingId;
      }

      id = R.id.iv_menu_back;
      ImageView ivMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuBack == null) {
        break missingId;
      }

      id = R.id.iv_shear;
      ImageView ivShear = ViewBindings.findChildViewById(rootView, id);
      if (ivShear == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_shear;
      ImageView ivTopShear = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShear == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RecyclerView rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_select_goods;
      RecyclerView rlSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectGoods == null) {
        break missingId;
      }

      // Reached only after the lookups above succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null.
      return new ActivityFestivalDetailOldBinding((RelativeLayout) rootView, flTitle, ivBack,
          ivBottomGo, ivBottomTitle, ivGoTop, ivHighlightsImg, ivMenuBack, ivShear, ivTopBg,
          ivTopShear, llTop, rlCoupon, rlGoods, rlSelectGoods, root, scrollView, tvTitle, viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: com.bs.feifubao:id/iv_back" rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
