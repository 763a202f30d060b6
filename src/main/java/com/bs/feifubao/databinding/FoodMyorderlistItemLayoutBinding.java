/*
 * Binds the food_myorderlist_item_layout layout to eleven typed child views under a LinearLayout
 * root, one of which is a RecyclerView nested inside the item. inflate creates the view tree and
 * passes its root to bind. bind fetches each child by ID in a fixed order and either returns a
 * fully populated binding or throws an exception naming the first ID it could not find. Every
 * field is final and set once, so a holder can keep one binding per item view and reuse its fields
 * on each rebind.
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

public final class FoodMyorderlistItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodAllprice;

  @NonNull
  public final TextView foodNum;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; the caller has
   * to attach them.
   */
  @NonNull
  public final RecyclerView foodRecyclerview;

  @NonNull
  public final TextView foodTv1;

  @NonNull
  public final RelativeLayout orderItemLayout;

  @NonNull
  public final RelativeLayout orderPriceLayout;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopStatus;

  @NonNull
  public final LinearLayout view12;

  /**
   * The constructor is private; bind is the only way in, and it calls this only after every
   * argument has passed its null check.
   */
  private FoodMyorderlistItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foodAllprice, @NonNull TextView foodNum,
      @NonNull RecyclerView foodRecyclerview, @NonNull TextView foodTv1,
      @NonNull RelativeLayout orderItemLayout, @NonNull RelativeLayout orderPriceLayout,
      @NonNull LinearLayout orderStatusLayout, @NonNull ImageView shopImg,
      @NonNull TextView shopName, @NonNull TextView shopStatus, @NonNull LinearLayout view12) {
    this.rootView = rootView;
    this.foodAllprice = foodAllprice;
    this.foodNum = foodNum;
    this.foodRecyclerview = foodRecyclerview;
    this.foodTv1 = foodTv1;
    this.orderItemLayout = orderItemLayout;
    this.orderPriceLayout = orderPriceLayout;
    this.orderStatusLayout = orderStatusLayout;
    this.shopImg = shopImg;
    this.shopName = shopName;
    this.shopStatus = shopStatus;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodMyorderlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMyorderlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout params but not attached, so root is this
    // layout's LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.food_myorderlist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMyorderlistItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.food_allprice;
      TextView foodAllprice = ViewBindings.findChildViewById(rootView, id);
      if (foodAllprice == null) {
        break missingId;
      }

      // The item layout shares the food_num ID with the food item layout. The search is limited to
      // views below rootView, so it resolves to this layout's own view.
      id = R.id.food_num;
      TextView foodNum = ViewBindings.findChildViewById(rootView, id);
      if (foodNum == null) {
        break missingId;
      }

      id = R.id.food_recyclerview;
      // The generic lookup takes its type from the variable. If the view with this ID is of
      // another type, the implicit cast throws ClassCastException instead of breaking out.
      RecyclerView foodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (foodRecyclerview == null) {
        break missingId;
      }

      id = R.id.food_tv1;
      TextView foodTv1 = ViewBindings.findChildViewById(rootView, id);
      if (foodTv1 == null) {
        break missingId;
      }

      id = R.id.order_item_layout;
      RelativeLayout orderItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemLayout == null) {
        break missingId;
      }

      id = R.id.order_price_layout;
      RelativeLayout orderPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceLayout == null) {
        break missingId;
      }

      id = R.id.order_status_layout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_status;
      TextView shopStatus = ViewBindings.findChildViewById(rootView, id);
      if (shopStatus == null) {
        break missingId;
      }

      // view12 is looked up last, so it is reported only when every earlier child was found.
      id = R.id.view12;
      LinearLayout view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new FoodMyorderlistItemLayoutBinding((LinearLayout) rootView, foodAllprice, foodNum,
          foodRecyclerview, foodTv1, orderItemLayout, orderPriceLayout, orderStatusLayout, shopImg,
          shopName, shopStatus, view12);
    }
    // Reached only through a break, with id naming the first failed lookup in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
