/*
 * Wraps the item_search_food layout, a LinearLayout root whose fourteen children are exposed as
 * typed final fields: nine TextViews, two ImageViews, a SquareImageView, a nested LinearLayout and
 * a RadiusTextView. Both inflate overloads create the view tree and pass it to bind, which looks
 * up all fourteen ids in a fixed order and calls the private constructor only after every lookup
 * succeeds, so no field of a built instance is null.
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

public final class ItemSearchFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiseNum;

  @NonNull
  public final TextView foodTishi;

  /**
   * Declared as SquareImageView, so the view under iv_icon must be that class; findChildViewById
   * returns a generic type, and a mismatch surfaces as ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  /**
   * A nested container found by ll_num; the child search skips the root, so this is never the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llNum;

  /**
   * Declared as the library's RadiusTextView; as with ivIcon, the view under tv_add_cart must be
   * of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvAddCart;

  @NonNull
  public final TextView tvDesc;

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
   * Arguments follow the same order as bind's lookups, and bind is the only caller, invoking it
   * once all fourteen views are found.
   */
  private ItemSearchFoodBinding(@NonNull LinearLayout rootView, @NonNull TextView choiseNum,
      @NonNull TextView foodTishi, @NonNull SquareImageView ivIcon, @NonNull ImageView ivIncrease,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llNum, @NonNull RadiusTextView tvAddCart,
      @NonNull TextView tvDesc, @NonNull TextView tvMonthSale, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectSpec) {
    this.rootView = rootView;
    this.choiseNum = choiseNum;
    this.foodTishi = foodTishi;
    this.ivIcon = ivIcon;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.llNum = llNum;
    this.tvAddCart = tvAddCart;
    this.tvDesc = tvDesc;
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
  public static ItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; a non-null parent still
    // provides layout params for it.
    View root = inflater.inflate(R.layout.item_search_food, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFoodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in field order from choise_num to tv_select_spec; with both iv_reduce and
      // tv_price absent, for example, the block exits at iv_reduce and only that id is reported.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // The root is cast to LinearLayout only after all lookups succeed, so a root that is some
      // other ViewGroup throws ClassCastException here rather than the missing-view exception.
      return new ItemSearchFoodBinding((LinearLayout) rootView, choiseNum, foodTishi, ivIcon,
          ivIncrease, ivReduce, llNum, tvAddCart, tvDesc, tvMonthSale, tvName, tvNum, tvOldPrice,
          tvPrice, tvSelectSpec);
    }
    // The resource name of the first failing id goes into the message, such as one ending in
    // id/choise_num when that first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
