/*
 * Wraps the shopping_foodcart_list_item layout. inflate builds its view tree and hands the root to
 * bind. bind finds each required child by ID and passes them all to the private constructor, whose
 * final fields then give typed access to those views. getRoot returns the LinearLayout at the top
 * of the tree. No instance exists unless every lookup succeeds; otherwise bind throws.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Instances hold direct references that bind finds once, so callers reach a child through a field
 * instead of searching the tree each time.
 */
public final class ShoppingFoodcartListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview01;

  @NonNull
  public final TextView cartAdd;

  @NonNull
  public final TextView cartMinus;

  @NonNull
  public final ImageView foodCheckbox;

  @NonNull
  public final ImageView foodDel;

  @NonNull
  public final TextView foodGuige;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final RelativeLayout foodItemLayout;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodNum;

  @NonNull
  public final TextView foodOldPrice;

  @NonNull
  public final TextView foodPrice;

  @NonNull
  public final TextView foodStatus;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so every instance comes from bind. Each argument goes straight into the field of the
   * same name, so adding a view means a field, a parameter here and a lookup in bind, with
   * arguments kept in the same order.
   */
  private ShoppingFoodcartListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull CardView cardview01, @NonNull TextView cartAdd,
      @NonNull TextView cartMinus, @NonNull ImageView foodCheckbox, @NonNull ImageView foodDel,
      @NonNull TextView foodGuige, @NonNull ImageView foodImg,
      @NonNull RelativeLayout foodItemLayout, @NonNull TextView foodName, @NonNull TextView foodNum,
      @NonNull TextView foodOldPrice, @NonNull TextView foodPrice, @NonNull TextView foodStatus,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview01 = cardview01;
    this.cartAdd = cartAdd;
    this.cartMinus = cartMinus;
    this.foodCheckbox = foodCheckbox;
    this.foodDel = foodDel;
    this.foodGuige = foodGuige;
    this.foodImg = foodImg;
    this.foodItemLayout = foodItemLayout;
    this.foodName = foodName;
    this.foodNum = foodNum;
    this.foodOldPrice = foodOldPrice;
    this.foodPrice = foodPrice;
    this.foodStatus = foodStatus;
    this.tvDelete = tvDelete;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingFoodcartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes from the XML
    // into layout params; use the three-argument form when the row will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingFoodcartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutInflater builds layout
    // params of the parent's type, and attaching is done by hand below so that the inflated root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.shopping_foodcart_list_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so if bind throws, the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingFoodcartListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the ID that was not
    // found. Lookups go in ID-name order: if food_img and food_name are both absent, food_img is
    // tried first and is the one reported.
    missingId: {
      id = R.id.cardview;
      // The result type is taken from the variable, so a view with this ID but of an unrelated
      // class throws ClassCastException here instead of giving null.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview01;
      CardView cardview01 = ViewBindings.findChildViewById(rootView, id);
      if (cardview01 == null) {
        break missingId;
      }

      id = R.id.cart_add;
      TextView cartAdd = ViewBindings.findChildViewById(rootView, id);
      if (cartAdd == null) {
        break missingId;
      }

      id = R.id.cart_minus;
      TextView cartMinus = ViewBindings.findChildViewById(rootView, id);
      if (cartMinus == null) {
        break missingId;
      }

      id = R.id.food_checkbox;
      ImageView foodCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (foodCheckbox == null) {
        break missingId;
      }

      id = R.id.food_del;
      ImageView foodDel = ViewBindings.findChildViewById(rootView, id);
      if (foodDel == null) {
        break missingId;
      }

      id = R.id.food_guige;
      TextView foodGuige = ViewBindings.findChildViewById(rootView, id);
      if (foodGuige == null) {
        break missingId;
      }

      id = R.id.food_img;
      ImageView foodImg = ViewBindings.findChildViewById(rootView, id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_item_layout;
      RelativeLayout foodItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodItemLayout == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_num;
      TextView foodNum = ViewBindings.findChildViewById(rootView, id);
      if (foodNum == null) {
        break missingId;
      }

      id = R.id.food_old_price;
      TextView foodOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (foodOldPrice == null) {
        break missingId;
      }

      id = R.id.food_price;
      TextView foodPrice = ViewBindings.findChildViewById(rootView, id);
      if (foodPrice == null) {
        break missingId;
      }

      id = R.id.food_status;
      TextView foodStatus = ViewBindings.findChildViewById(rootView, id);
      if (foodStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ShoppingFoodcartListItemBinding((LinearLayout) rootView, cardview, cardview01,
          cartAdd, cartMinus, foodCheckbox, foodDel, foodGuige, foodImg, foodItemLayout, foodName,
          foodNum, foodOldPrice, foodPrice, foodStatus, tvDelete);
    }
    // getResourceName returns the package:type/entry form, so a missing cart_add gives a message
    // ending in id/cart_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
