/*
 * Binds the category title row layout. Its LinearLayout root holds a title TextView and three sort
 * controls, for discount, price and sales, each made of a container, an icon and a label. bind
 * looks up ten child views in a fixed order and builds the binding only when every one is found.
 * The inflate overloads inflate the layout and then pass the root to bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemMallCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSortDiscount;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final ImageView ivSortSales;

  /**
   * Holds the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llCategoryTitleItem;

  @NonNull
  public final LinearLayout llSortDiscount;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final LinearLayout llSortSales;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvSortDiscount;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSales;

  /**
   * Private, so instances exist only through bind, which passes every view non-null.
   */
  private ItemMallCategoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSortDiscount, @NonNull ImageView ivSortPrice,
      @NonNull ImageView ivSortSales, @NonNull LinearLayout llCategoryTitleItem,
      @NonNull LinearLayout llSortDiscount, @NonNull LinearLayout llSortPrice,
      @NonNull LinearLayout llSortSales, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvSortDiscount, @NonNull TextView tvSortPrice,
      @NonNull TextView tvSortSales) {
    this.rootView = rootView;
    this.ivSortDiscount = ivSortDiscount;
    this.ivSortPrice = ivSortPrice;
    this.ivSortSales = ivSortSales;
    this.llCategoryTitleItem = llCategoryTitleItem;
    this.llSortDiscount = llSortDiscount;
    this.llSortPrice = llSortPrice;
    this.llSortSales = llSortSales;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvSortDiscount = tvSortDiscount;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSales = tvSortSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added afterwards when attachToParent is
    // true, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mall_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCategoryTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id always holds the ID being sought, so at a break it names the view that failed. For
    // example, if iv_sort_discount is found but iv_sort_price is not, the block exits with id set
    // to R.id.iv_sort_price. The remaining eight lookups are skipped, and the message names
    // iv_sort_price.
    missingId: {
      id = R.id.iv_sort_discount;
      ImageView ivSortDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDiscount == null) {
        break missingId;
      }

      id = R.id.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = R.id.iv_sort_sales;
      ImageView ivSortSales = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSales == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only below it. This cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llCategoryTitleItem = (LinearLayout) rootView;

      id = R.id.ll_sort_discount;
      LinearLayout llSortDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llSortDiscount == null) {
        break missingId;
      }

      id = R.id.ll_sort_price;
      LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = R.id.ll_sort_sales;
      LinearLayout llSortSales = ViewBindings.findChildViewById(rootView, id);
      if (llSortSales == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort_discount;
      TextView tvSortDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDiscount == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_sales;
      TextView tvSortSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSales == null) {
        break missingId;
      }

      return new ItemMallCategoryTitleBinding((LinearLayout) rootView, ivSortDiscount, ivSortPrice,
          ivSortSales, llCategoryTitleItem, llSortDiscount, llSortPrice, llSortSales,
          tvCategoryTitle, tvSortDiscount, tvSortPrice, tvSortSales);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
