/*
 * Binds the views of the item_special_food layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves thirteen child views by id in a fixed order and wraps them, with the root, in a new
 * instance. The root must be a LinearLayout and every child id must be found, or bind throws
 * before any instance exists. All fields are final, so a binding stays tied to the one view tree
 * it was built from.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.SquareImageView;

public final class ItemSpecialFoodBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so only that accessor exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiseNum;

  @NonNull
  public final TextView foodTishi;

  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RadiusTextView tvAddCart;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectSpec;

  /**
   * Private, so instances come only from bind, which has already checked that none of the child
   * arguments is null.
   */
  private ItemSpecialFoodBinding(@NonNull LinearLayout rootView, @NonNull TextView choiseNum,
      @NonNull TextView foodTishi, @NonNull SquareImageView ivIcon, @NonNull ImageView ivIncrease,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llNum, @NonNull RadiusTextView tvAddCart,
      @NonNull TextView tvMonthSale, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvSelectSpec) {
    this.rootView = rootView;
    this.choiseNum = choiseNum;
    this.foodTishi = foodTishi;
    this.ivIcon = ivIcon;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.llNum = llNum;
    this.tvAddCart = tvAddCart;
    this.tvMonthSale = tvMonthSale;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelectSpec = tvSelectSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can build layout params that fit the
    // parent while the adding is left to the step below. parent must be non-null whenever
    // attachToParent is true, since it is dereferenced there.
    View root = inflater.inflate(R.layout.item_special_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView and stops at the first one not found. On success the root
   * is cast to LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static ItemSpecialFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if tv_name is absent, the eight earlier lookups succeed, id stays R.id.tv_name,
      // and the exception names that view.
      id = R.id.choise_num;
      TextView choiseNum = ViewBindings.findChildViewById(rootView, id);
      if (choiseNum == null) {
        break missingId;
      }

      id = R.id.food_tishi;
      TextView foodTishi = ViewBindings.findChildViewById(rootView, id);
      if (foodTishi == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The found view is cast to the declared local type. A view with this id that is not a
      // SquareImageView throws ClassCastException here rather than returning null.
      SquareImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      RadiusTextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_spec;
      TextView tvSelectSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpec == null) {
        break missingId;
      }

      return new ItemSpecialFoodBinding((LinearLayout) rootView, choiseNum, foodTishi, ivIcon,
          ivIncrease, ivReduce, llNum, tvAddCart, tvMonthSale, tvName, tvNum, tvOldPrice, tvPrice,
          tvSelectSpec);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
