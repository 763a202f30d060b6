/*
 * Binds a detail screen whose root is a RelativeLayout. It exposes 23 child views, among them text
 * fields, image buttons, a RecyclerView, a custom scroll view and a HackyViewPager. Callers go
 * through either inflate overload or through bind; every path ends in bind. bind looks up each
 * child ID in a fixed order and stops at the first one that is missing. In that case it throws a
 * NullPointerException naming that ID; otherwise it passes all 23 views to the private
 * constructor. The binding holds only references: it copies no state from the views and keeps none
 * of its own.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.HackyViewPager;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

public final class LayoutFoodDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView choiseNum;

  @NonNull
  public final TextView detailAddCart;

  @NonNull
  public final ImageView detailCollection;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ImageView detailIncrease;

  @NonNull
  public final TextView detailMonthNum;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final ImageView detailReduce;

  @NonNull
  public final ImageView detailShare;

  @NonNull
  public final RelativeLayout detailTopLayout;

  @NonNull
  public final TextView detailcontent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollviewNestedRecyclerview mReboundScrollView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TextView shoppingNum1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final HackyViewPager viewPagerImg;

  /**
   * Arguments are positional and follow the same order as the field declarations. When a view is
   * added or removed, this signature, the assignments below and the call at the end of bind must
   * change together. Two views of the same type passed in swapped order would still compile but
   * would fill the wrong fields.
   */
  private LayoutFoodDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout action,
      @NonNull ImageView backImg, @NonNull TextView choiseNum, @NonNull TextView detailAddCart,
      @NonNull ImageView detailCollection, @NonNull ImageView detailImg,
      @NonNull ImageView detailIncrease, @NonNull TextView detailMonthNum,
      @NonNull TextView detailName, @NonNull TextView detailPrice, @NonNull ImageView detailReduce,
      @NonNull ImageView detailShare, @NonNull RelativeLayout detailTopLayout,
      @NonNull TextView detailcontent, @NonNull LinearLayout llContent,
      @NonNull ScrollviewNestedRecyclerview mReboundScrollView, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView rvEvaluate, @NonNull TextView shoppingNum1, @NonNull TextView tvDetail,
      @NonNull TextView tvEvaluate, @NonNull TextView tvPage, @NonNull HackyViewPager viewPagerImg) {
    this.rootView = rootView;
    this.action = action;
    this.backImg = backImg;
    this.choiseNum = choiseNum;
    this.detailAddCart = detailAddCart;
    this.detailCollection = detailCollection;
    this.detailImg = detailImg;
    this.detailIncrease = detailIncrease;
    this.detailMonthNum = detailMonthNum;
    this.detailName = detailName;
    this.detailPrice = detailPrice;
    this.detailReduce = detailReduce;
    this.detailShare = detailShare;
    this.detailTopLayout = detailTopLayout;
    this.detailcontent = detailcontent;
    this.llContent = llContent;
    this.mReboundScrollView = mReboundScrollView;
    this.mainLayout = mainLayout;
    this.rvEvaluate = rvEvaluate;
    this.shoppingNum1 = shoppingNum1;
    this.tvDetail = tvDetail;
    this.tvEvaluate = tvEvaluate;
    this.tvPage = tvPage;
    this.viewPagerImg = viewPagerImg;
  }

  /**
   * Returns the concrete RelativeLayout type rather than View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, which gives back the layout root even
   * when a parent is supplied. Attaching, if requested, is done afterwards with addView.
   */
  @NonNull
  public static LayoutFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodDetailBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that, after a break, it still holds the ID of
    // whichever lookup failed.
    int id;
    missingId: {
      // Lookups run strictly in this order, and the first null ends the search. For example, if
      // both back_img and tv_page are absent, the exception names back_img, because that check
      // comes second and the block exits long before tv_page is tried.
      id = R.id.action;
      // findChildViewById searches the root's children and their descendants rather than the root
      // itself, so an ID placed only on the root would not be found.
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.choise_num;
      TextView choiseNum = ViewBindings.findChildViewById(rootView, id);
      if (choiseNum == null) {
        break missingId;
      }

      id = R.id.detail_add_cart;
      TextView detailAddCart = ViewBindings.findChildViewById(rootView, id);
      if (detailAddCart == null) {
        break missingId;
      }

      id = R.id.detail_collection;
      ImageView detailCollection = ViewBindings.findChildViewById(rootView, id);
      if (detailCollection == null) {
        break missingId;
      }

      id = R.id.detail_img;
      ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.detail_increase;
      ImageView detailIncrease = ViewBindings.findChildViewById(rootView, id);
      if (detailIncrease == null) {
        break missingId;
      }

      id = R.id.detail_month_num;
      TextView detailMonthNum = ViewBindings.findChildViewById(rootView, id);
      if (detailMonthNum == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_price;
      TextView detailPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.detail_reduce;
      ImageView detailReduce = ViewBindings.findChildViewById(rootView, id);
      if (detailReduce == null) {
        break missingId;
      }

      id = R.id.detail_share;
      ImageView detailShare = ViewBindings.findChildViewById(rootView, id);
      if (detailShare == null) {
        break missingId;
      }

      id = R.id.detail_top_layout;
      RelativeLayout detailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTopLayout == null) {
        break missingId;
      }

      id = R.id.detailcontent;
      TextView detailcontent = ViewBindings.findChildViewById(rootView, id);
      if (detailcontent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mReboundScrollView;
      // The result type is inferred from this variable. A view with this ID but of another class
      // therefore fails with ClassCastException at the assignment rather than reaching the null
      // check.
      ScrollviewNestedRecyclerview mReboundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mReboundScrollView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.shoppingNum1;
      TextView shoppingNum1 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum1 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // This is the last of the 23 lookups. Passing it means every required child was found, so
      // none of the constructor arguments below can be null.
      id = R.id.viewPagerImg;
      HackyViewPager viewPagerImg = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A root of another type
      // that still contains every ID fails here with ClassCastException.
      return new LayoutFoodDetailBinding((RelativeLayout) rootView, action, backImg, choiseNum,
          detailAddCart, detailCollection, detailImg, detailIncrease, detailMonthNum, detailName,
          detailPrice, detailReduce, detailShare, detailTopLayout, detailcontent, llContent,
          mReboundScrollView, mainLayout, rvEvaluate, shoppingNum1, tvDetail, tvEvaluate, tvPage,
          viewPagerImg);
    }
    // Runs only after a break. getResourceName converts the failing ID back to its resource name
    // for the message, and throws Resources.NotFoundException if the ID is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
